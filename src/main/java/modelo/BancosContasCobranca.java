/*
 * JPA entity mapped to the BANCOS_CONTAS_COBRANCA table, where each row holds the settings of one
 * collection account that belongs to a Bancos row through BANCOS_CODIGO. It carries the agency and
 * account numbers with their check digits, carteira, title type, protest days, a BigDecimal boleto
 * value, instruction texts, an agreement code, the remessa sequence and the boleto number. The
 * persistence provider fills the fields through the annotations, and the accessors only read and
 * write them without checks. The primary key comes from the database sequence
 * GEN_BANCOS_CONTAS_COBRANCA_ID.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BANCOS_CONTAS_COBRANCA")
public class BancosContasCobranca implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primary key taken from the database sequence; allocationSize 1 means every insert asks the
     * sequence for exactly one new value instead of caching a block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_BANCOS_CONTAS_COBRANCA_ID", allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "CODIGO")
    private Integer codigo;
    @Basic(optional = false)
    @Column(name = "DESCRICAO")
    private String descricao;
    @Basic(optional = false)
    @Column(name = "AGENCIA")
    private String agencia;
    /**
     * Fields without optional = false, such as this check digit, may stay null.
     */
    @Column(name = "AGENCIA_DIGITO")
    private String agenciaDigito;
    @Basic(optional = false)
    @Column(name = "CONTA")
    private String conta;
    @Column(name = "CONTA_DIGITO")
    private String contaDigito;
    @Column(name = "POSTO")
    private String posto;
    /**
     * Declared as Integer, so a NULL column maps to null rather than 0.
     */
    @Column(name = "CODIGO_BENEFICIARIO")
    private Integer codigoBeneficiario;
    @Basic(optional = false)
    @Column(name = "CARTEIRA")
    private String carteira;
    @Basic(optional = false)
    @Column(name = "TIPO_TITULO")
    private String tipoTitulo;
    @Column(name = "ACEITE")
    private Integer aceite;
    @Column(name = "DIAS_PROTESTO")
    private Integer diasProtesto;
    /**
     * BigDecimal keeps the amount in exact decimal form instead of binary floating point.
     */
    @Column(name = "VALOR_BOLETO")
    private BigDecimal valorBoleto;
    @Column(name = "DEBITAR_VALOR_BOLETO")
    private Integer debitarValorBoleto;
    /**
     * A primitive int cannot hold null, so a new instance starts at 0 and a NULL column value
     * cannot be loaded into it.
     */
    @Basic(optional = false)
    @Column(name = "SEQUENCIA_REMESSA")
    private int sequenciaRemessa;
    @Column(name = "INSTRUCAO_PADRAO")
    private String instrucaoPadrao;
    @Column(name = "CODIGO_CONVENIO")
    private String codigoConvenio;
    @Basic(optional = false)
    @Column(name = "INSTRUCAO_PAGAMENTO")
    private String instrucaoPagamento;
    @Basic(optional = false)
    @Column(name = "NUMERO_BOLETO")
    private Integer numeroBoleto;

    /**
     * Required many-to-one link: BANCOS_CODIGO holds the CODIGO of the owning Bancos row, and
     * optional = false means every account must have one.
     */
    @JoinColumn(name = "BANCOS_CODIGO", referencedColumnName = "CODIGO")
    @ManyToOne(optional = false)
    private Bancos bancos;

    /**
     * The no-argument constructor lets JPA create instances before filling their fields.
     */
    public BancosContasCobranca() {
    }

    /**
     * Sets only the key, for example to build a reference to an existing row by its code.
     */
    public BancosContasCobranca(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * Sets the key and six of the non-optional columns; instrucaoPagamento, numeroBoleto and
     * bancos are also declared non-optional and still need their setters before persisting.
     */
    public BancosContasCobranca(Integer codigo, String descricao, String agencia, String conta, String carteira, String tipoTitulo, int sequenciaRemessa) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.agencia = agencia;
        this.conta = conta;
        this.carteira = carteira;
        this.tipoTitulo = tipoTitulo;
        this.sequenciaRemessa = sequenciaRemessa;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getAgenciaDigito() {
        return agenciaDigito;
    }

    public void setAgenciaDigito(String agenciaDigito) {
        this.agenciaDigito = agenciaDigito;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getContaDigito() {
        return contaDigito;
    }

    public void setContaDigito(String contaDigito) {
        this.contaDigito = contaDigito;
    }

    public String getPosto() {
        return posto;
    }

    public void setPosto(String posto) {
        this.posto = posto;
    }

    public Integer getCodigoBeneficiario() {
        return codigoBeneficiario;
    }

    public void setCodigoBeneficiario(Integer codigoBeneficiario) {
        this.codigoBeneficiario = codigoBeneficiario;
    }

    public String getCarteira() {
        return carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public String getTipoTitulo() {
        return tipoTitulo;
    }

    public void setTipoTitulo(String tipoTitulo) {
        this.tipoTitulo = tipoTitulo;
    }

    public Integer getAceite() {
        return aceite;
    }

    public void setAceite(Integer aceite) {
        this.aceite = aceite;
    }

    public Integer getDiasProtesto() {
        return diasProtesto;
    }

    public void setDiasProtesto(Integer diasProtesto) {
        this.diasProtesto = diasProtesto;
    }

    public BigDecimal getValorBoleto() {
        return valorBoleto;
    }

    public void setValorBoleto(BigDecimal valorBoleto) {
        this.valorBoleto = valorBoleto;
    }

    public Integer getDebitarValorBoleto() {
        return debitarValorBoleto;
    }

    public void setDebitarValorBoleto(Integer debitarValorBoleto) {
        this.debitarValorBoleto = debitarValorBoleto;
    }

    public int getSequenciaRemessa() {
        return sequenciaRemessa;
    }

    public void setSequenciaRemessa(int sequenciaRemessa) {
        this.sequenciaRemessa = sequenciaRemessa;
    }

    public String getInstrucaoPadrao() {
        return instrucaoPadrao;
    }

    public void setInstrucaoPadrao(String instrucaoPadrao) {
        this.instrucaoPadrao = instrucaoPadrao;
    }

    public String getCodigoConvenio() {
        return codigoConvenio;
    }

    public void setCodigoConvenio(String codigoConvenio) {
        this.codigoConvenio = codigoConvenio;
    }

    public Bancos getBancos() {
        return bancos;
    }

    public void setBancos(Bancos bancos) {
        this.bancos = bancos;
    }

    public String getInstrucaoPagamento() {
        return instrucaoPagamento;
    }

    public void setInstrucaoPagamento(String instrucaoPagamento) {
        this.instrucaoPagamento = instrucaoPagamento;
    }

    public Integer getNumeroBoleto() {
        return numeroBoleto;
    }

    public void setNumeroBoleto(Integer numeroBoleto) {
        this.numeroBoleto = numeroBoleto;
    }

    @Override
    public String toString() {
        // Shows only the key, which reads null until the sequence has assigned one.
        return "modelo.BancosContasCobranca[ codigo=" + codigo + " ]";
    }

}
