/*
 * Maps an individual's detail row with a CPF string. It is the owning side of the one-to-one link
 * to Pessoa, so its pessoa field decides what is stored in pessoa_codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Individual's data in table pessoa_fisica, owning the link to its person.
 */
@Entity
@Table(name = "pessoa_fisica")
public class PessoaFisica implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_PESSOA_FISICA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Stored as text, so any formatting the caller passes is kept as is.
     */
    @Column(name = "cpf")
    private String cpf;
    /**
     * Pessoa.pessoaFisica mirrors this link, and only this field is written to the database.
     */
    @JoinColumn(name = "pessoa_codigo", referencedColumnName = "codigo")
    @OneToOne
    private Pessoa pessoa;

    public PessoaFisica() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }
}
