/*
 * Maps the issuing company row: its key, cpf and cnpj as text, the logo as a stored string, and
 * joins to its city and person type. Exemplo loads the row with codigo 1 into the session through
 * a getBean lookup on codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Issuing company in table empresa. Its person type tells whether cpf or cnpj applies.
 */
@Entity
@Table(name = "empresa")
public class Empresa implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_EMPRESA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Both document numbers are strings, so leading zeros and any formatting in the column come
     * back exactly as stored.
     */
    @Column(name = "cpf")
    private String cpf;
    @Column(name = "cnpj")
    private String cnpj;
    /**
     * Holds only the text the column has for the logo; nothing here opens or checks an image.
     */
    @Column(name = "imagem_logotipo")
    private String imagemLogotipo;
    /**
     * Both joins are eager by default, so the city loads with the company, and through Cidades so
     * does the city's state.
     */
    @JoinColumn(name = "cidades_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Cidades cidades;
    @JoinColumn(name = "pessoa_tipo_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private PessoaTipo pessoaTipo;

    public Empresa() {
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

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getImagemLogotipo() {
        return imagemLogotipo;
    }

    public void setImagemLogotipo(String imagemLogotipo) {
        this.imagemLogotipo = imagemLogotipo;
    }

    public Cidades getCidades() {
        return cidades;
    }

    public void setCidades(Cidades cidades) {
        this.cidades = cidades;
    }

    public PessoaTipo getPessoaTipo() {
        return pessoaTipo;
    }

    public void setPessoaTipo(PessoaTipo pessoaTipo) {
        this.pessoaTipo = pessoaTipo;
    }
}
