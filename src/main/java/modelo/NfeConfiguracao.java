/*
 * Maps one row of table nfe_configuracao as a JPA entity that holds the web service environment
 * code and the sender address, subject and body of the note e-mail. The persistence provider reads
 * and writes the annotated fields, and callers change them through the plain getters and setters
 * before a persist or merge.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * NF-e settings in table nfe_configuracao: web service environment and the e-mail sent with a
 * note.
 */
@Entity
@Table(name = "nfe_configuracao")
public class NfeConfiguracao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key is taken from database sequence GEN_NFE_CONFIGURACAO_ID when the row is inserted,
     * and stays null on a new object until then. With allocationSize 1, each insert takes exactly
     * the next sequence value instead of reserving a block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_CONFIGURACAO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "webservice_ambiente")
    private Integer webserviceAmbiente;
    @Column(name = "email")
    private String email;
    @Column(name = "email_assunto")
    private String emailAssunto;
    /**
     * Length 4000 only shapes the column that schema generation creates; the setter does not cut
     * longer text.
     */
    @Column(name = "email_texto", length = 4000)
    private String emailTexto;

    public NfeConfiguracao() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getWebserviceAmbiente() {
        return webserviceAmbiente;
    }

    public void setWebserviceAmbiente(Integer webserviceAmbiente) {
        this.webserviceAmbiente = webserviceAmbiente;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailAssunto() {
        return emailAssunto;
    }

    public void setEmailAssunto(String emailAssunto) {
        this.emailAssunto = emailAssunto;
    }

    public String getEmailTexto() {
        return emailTexto;
    }

    public void setEmailTexto(String emailTexto) {
        this.emailTexto = emailTexto;
    }
}
