/*
 * Maps a company's detail row with a CNPJ string. It owns the one-to-one link to Pessoa, and its
 * pessoa field alone fills pessoa_codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Company's data in table pessoa_juridica, owning the link to its person.
 */
@Entity
@Table(name = "pessoa_juridica")
public class PessoaJuridica implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_PESSOA_JURIDICA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Kept as text, so the database receives whatever masking or digits the caller stored.
     */
    @Column(name = "cnpj")
    private String cnpj;
    /**
     * Setting Pessoa.pessoaJuridica without this field leaves pessoa_codigo empty on save.
     */
    @JoinColumn(name = "pessoa_codigo", referencedColumnName = "codigo")
    @OneToOne
    private Pessoa pessoa;

    public PessoaJuridica() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }
}
