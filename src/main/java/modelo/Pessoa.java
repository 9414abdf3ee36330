/*
 * Maps a person with a name, a type link, and two inverse one-to-one links to the individual and
 * company tables. The type decides which of the two links is meant to hold data. Those detail rows
 * own the foreign keys, so saving a link from this side takes the detail entity's pessoa.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Person row in table pessoa. Its type tells whether the CPF (pessoaFisica) or the CNPJ
 * (pessoaJuridica) applies.
 */
@Entity
@Table(name = "pessoa")
public class Pessoa implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_PESSOA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "nome")
    private String nome;
    /**
     * Many persons share one PessoaTipo row, and the chosen type's codigo is written into
     * pessoa_tipo_codigo.
     */
    @JoinColumn(name = "pessoa_tipo_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private PessoaTipo pessoaTipo;
    /**
     * mappedBy makes this the inverse side: setting it here writes nothing, and only
     * PessoaFisica.pessoa stores the link.
     */
    @OneToOne(mappedBy = "pessoa")
    private PessoaFisica pessoaFisica;
    /**
     * Inverse side too: persist PessoaJuridica with its pessoa set, or the link is lost on save.
     */
    @OneToOne(mappedBy = "pessoa")
    private PessoaJuridica pessoaJuridica;

    public Pessoa() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public PessoaTipo getPessoaTipo() {
        return pessoaTipo;
    }

    public void setPessoaTipo(PessoaTipo pessoaTipo) {
        this.pessoaTipo = pessoaTipo;
    }

    public PessoaFisica getPessoaFisica() {
        return pessoaFisica;
    }

    public void setPessoaFisica(PessoaFisica pessoaFisica) {
        this.pessoaFisica = pessoaFisica;
    }

    public PessoaJuridica getPessoaJuridica() {
        return pessoaJuridica;
    }

    public void setPessoaJuridica(PessoaJuridica pessoaJuridica) {
        this.pessoaJuridica = pessoaJuridica;
    }
}
