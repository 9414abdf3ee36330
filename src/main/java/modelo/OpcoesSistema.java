/*
 * JPA entity holding system-wide option values as one table row: sales account codes, mail server
 * settings, a version string, a backup date and proxy settings. codigo comes from a sequence on
 * insert. Every other field is read and written through plain accessors with no validation, and
 * every column is nullable, so code reading these options must handle null in any of them.
 */
package modelo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.*;

/**
 * System options in table opcoes_sistema: sales accounts, SMTP and proxy settings.
 */
@Entity
@Table(name = "opcoes_sistema")
public class OpcoesSistema implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Id from GEN_OPCOES_SISTEMA_ID, one value per insert because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_OPCOES_SISTEMA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * These are plain Integer codes, not entity relations. The mapping neither loads nor checks
     * any related row for them, so a stale code is stored without complaint.
     */
    @Column(name = "vendas_centro_custos_codigo")
    private Integer vendasCentroCustosCodigo;
    @Column(name = "vendas_plano_contas_codigo")
    private Integer vendasPlanoContasCodigo;
    /**
     * An Integer column rather than a boolean. This class does not constrain which values it may
     * hold.
     */
    @Column(name = "smtp_interno_sistema")
    private Integer smtpInternoSistema;
    @Column(name = "smtp_servidor")
    private String smtpServidor;
    /**
     * Port fields are Integer, so an unset port reads back as null. Unboxing it into an int throws
     * NullPointerException.
     */
    @Column(name = "smtp_porta")
    private Integer smtpPorta;
    @Column(name = "smtp_usuario")
    private String smtpUsuario;
    @Column(name = "smtp_senha")
    private String smtpSenha;
    @Column(name = "smtp_seguro")
    private Integer smtpSeguro;
    @Column(name = "versao_sistema")
    private String versaoSistema;
    /**
     * Only the date part is persisted, because of TemporalType.DATE.
     */
    @Column(name = "data_backup")
    @Temporal(TemporalType.DATE)
    private Date dataBackup;
    /**
     * The proxy fields mirror the SMTP group: server, port, user and password, each an independent
     * nullable column.
     */
    @Column(name = "proxy_servidor")
    private String proxyServidor;
    @Column(name = "proxy_porta")
    private Integer proxyPorta;
    @Column(name = "proxy_usuario")
    private String proxyUsuario;
    @Column(name = "proxy_senha")
    private String proxySenha;

    /**
     * No-argument constructor that JPA uses when loading the row; every field starts null.
     */
    public OpcoesSistema() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getVendasCentroCustosCodigo() {
        return vendasCentroCustosCodigo;
    }

    public void setVendasCentroCustosCodigo(Integer vendasCentroCustosCodigo) {
        this.vendasCentroCustosCodigo = vendasCentroCustosCodigo;
    }

    public Integer getVendasPlanoContasCodigo() {
        return vendasPlanoContasCodigo;
    }

    public void setVendasPlanoContasCodigo(Integer vendasPlanoContasCodigo) {
        this.vendasPlanoContasCodigo = vendasPlanoContasCodigo;
    }

    public Integer getSmtpInternoSistema() {
        return smtpInternoSistema;
    }

    public void setSmtpInternoSistema(Integer smtpInternoSistema) {
        this.smtpInternoSistema = smtpInternoSistema;
    }

    public String getSmtpServidor() {
        return smtpServidor;
    }

    public void setSmtpServidor(String smtpServidor) {
        this.smtpServidor = smtpServidor;
    }

    public Integer getSmtpPorta() {
        return smtpPorta;
    }

    public void setSmtpPorta(Integer smtpPorta) {
        this.smtpPorta = smtpPorta;
    }

    public String getSmtpUsuario() {
        return smtpUsuario;
    }

    public void setSmtpUsuario(String smtpUsuario) {
        this.smtpUsuario = smtpUsuario;
    }

    public String getSmtpSenha() {
        return smtpSenha;
    }

    public void setSmtpSenha(String smtpSenha) {
        this.smtpSenha = smtpSenha;
    }

    public Integer getSmtpSeguro() {
        return smtpSeguro;
    }

    public void setSmtpSeguro(Integer smtpSeguro) {
        this.smtpSeguro = smtpSeguro;
    }

    public String getVersaoSistema() {
        return versaoSistema;
    }

    public void setVersaoSistema(String versaoSistema) {
        this.versaoSistema = versaoSistema;
    }

    public Date getDataBackup() {
        return dataBackup;
    }

    public void setDataBackup(Date dataBackup) {
        this.dataBackup = dataBackup;
    }

    public String getProxyServidor() {
        return proxyServidor;
    }

    public void setProxyServidor(String proxyServidor) {
        this.proxyServidor = proxyServidor;
    }

    public Integer getProxyPorta() {
        return proxyPorta;
    }

    public void setProxyPorta(Integer proxyPorta) {
        this.proxyPorta = proxyPorta;
    }

    public String getProxyUsuario() {
        return proxyUsuario;
    }

    public void setProxyUsuario(String proxyUsuario) {
        this.proxyUsuario = proxyUsuario;
    }

    public String getProxySenha() {
        return proxySenha;
    }

    public void setProxySenha(String proxySenha) {
        this.proxySenha = proxySenha;
    }
}
