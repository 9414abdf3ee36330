/*
 * Keeps the ICMS figures of one note item in a row linked one-to-one to its NfeDetalheVO. The row
 * holds three Integer codes, the String codes csosn and cstIcms, and many BigDecimal rates, bases
 * and values. By name prefix, these fall into plain ICMS, ST, diferimento, UF destino with
 * partilha, FCP, FCP ST and SN credit. No value is derived in this class: every base, rate and
 * value is saved exactly as the caller set it. A caller that changes one figure must therefore
 * update the related ones too.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * ICMS of one item, row in table nfe_detalhe_imposto_icms.
 */
@Entity
@Table(name = "nfe_detalhe_imposto_icms")
public class NfeDetalheImpostoIcms implements Serializable {
    /**
     * Fixed at 1, so Java serialization does not notice changes to this long field list.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leave this null when creating a row. The provider fills it from the ICMS sequence at insert,
     * taking one sequence value per row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DETALHE_IMPOSTO_ICMS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * The three Integer codes can hold null. Unboxing one of them into an int while it is unset
     * throws NullPointerException.
     */
    @Column(name = "origem_mercadoria")
    private Integer origemMercadoria;
    @Column(name = "modalidade_bc_icms")
    private Integer modalidadeBcIcms;
    @Column(name = "modalidade_bc_icms_st")
    private Integer modalidadeBcIcmsSt;
    /**
     * csosn and cstIcms are independent String columns. The mapping allows both, one or neither to
     * be filled, and it keeps any leading zeros exactly as set.
     */
    @Column(name = "csosn")
    private String csosn;
    @Column(name = "cst_icms")
    private String cstIcms;
    /**
     * No BigDecimal column in this class declares precision or scale, so how many decimals survive
     * a save depends on the table. Compare amounts with compareTo, because equals sees 18.0 and
     * 18.00 as different.
     */
    @Column(name = "aliquota_credito_icms_sn")
    private BigDecimal aliquotaCreditoIcmsSn;
    /**
     * This reduction rate is stored only. baseCalculoIcms is not reduced by it here.
     */
    @Column(name = "taxa_reducao_bc_icms")
    private BigDecimal taxaReducaoBcIcms;
    @Column(name = "aliquota_icms")
    private BigDecimal aliquotaIcms;
    /**
     * percentualDiferimento sits alongside valorIcmsOperacao and valorIcmsDiferido. All three are
     * plain columns with no link between them in this class.
     */
    @Column(name = "percentual_diferimento")
    private BigDecimal percentualDiferimento;
    /**
     * The ST rates start here and pair with valorBaseCalculoIcmsSt and valorIcmsSt further down.
     * They are independent of the plain ICMS rate and base, and ST uses its own mode,
     * modalidadeBcIcmsSt.
     */
    @Column(name = "percentual_mva_icms_st")
    private BigDecimal percentualMvaIcmsSt;
    @Column(name = "percentual_reducao_bc_icms_st")
    private BigDecimal percentualReducaoBcIcmsSt;
    @Column(name = "aliquota_icms_st")
    private BigDecimal aliquotaIcmsSt;
    /**
     * The UF destino, interestadual and partilha percentages form one group. Their values are the
     * valor*UfDestino and valorIcmsUfRemetente fields below. Every field in the group is nullable
     * and is saved only as set.
     */
    @Column(name = "percentual_fcp_uf_destino")
    private BigDecimal percentualFcpUfDestino;
    @Column(name = "percentual_icms_uf_destino")
    private BigDecimal percentualIcmsUfDestino;
    @Column(name = "percentual_icms_interestadual")
    private BigDecimal percentualIcmsInterestadual;
    @Column(name = "percentual_icms_partilha")
    private BigDecimal percentualIcmsPartilha;
    /**
     * percentualFcp and percentualFcpSt pair with valorBcFcp/valorFcp and valorBcFcpSt/valorFcpSt.
     * Each pair must be kept consistent by the caller.
     */
    @Column(name = "percentual_fcp")
    private BigDecimal percentualFcp;
    @Column(name = "percentual_fcp_st")
    private BigDecimal percentualFcpSt;
    /**
     * No calculation links this base to valorIcms. For example, if a caller sets the base to
     * 100.00 and then changes aliquotaIcms, valorIcms keeps its old value until it is written
     * again.
     */
    @Column(name = "base_calculo_icms")
    private BigDecimal baseCalculoIcms;
    @Column(name = "valor_icms")
    private BigDecimal valorIcms;
    /**
     * valorIcmsOperacao and valorIcmsDiferido are separate columns, and neither is computed from
     * percentualDiferimento here.
     */
    @Column(name = "valor_icms_operacao")
    private BigDecimal valorIcmsOperacao;
    @Column(name = "valor_icms_diferido")
    private BigDecimal valorIcmsDiferido;
    /**
     * The base, FCP and ICMS values for UF destino, plus the UF remetente value. Together with the
     * percentages above they form a group that this class treats as unrelated columns.
     */
    @Column(name = "valor_bc_uf_destino")
    private BigDecimal valorBcUfDestino;
    @Column(name = "valor_bc_fcp_uf_destino")
    private BigDecimal valorBcFcpUfDestino;
    @Column(name = "valor_fcp_uf_destino")
    private BigDecimal valorFcpUfDestino;
    @Column(name = "valor_icms_uf_destino")
    private BigDecimal valorIcmsUfDestino;
    @Column(name = "valor_icms_uf_remetente")
    private BigDecimal valorIcmsUfRemetente;
    /**
     * The ST base and value, matching the ST rates above. They are filled only by the caller.
     */
    @Column(name = "valor_base_calculo_icms_st")
    private BigDecimal valorBaseCalculoIcmsSt;
    @Column(name = "valor_icms_st")
    private BigDecimal valorIcmsSt;
    /**
     * The FCP base/value pair and the FCP ST base/value pair, each stored as set.
     */
    @Column(name = "valor_bc_fcp")
    private BigDecimal valorBcFcp;
    @Column(name = "valor_fcp")
    private BigDecimal valorFcp;
    @Column(name = "valor_bc_fcp_st")
    private BigDecimal valorBcFcpSt;
    @Column(name = "valor_fcp_st")
    private BigDecimal valorFcpSt;
    /**
     * Pairs with aliquotaCreditoIcmsSn above. Neither field is derived from the other.
     */
    @Column(name = "valor_credito_icms_sn")
    private BigDecimal valorCreditoIcmsSn;
    /**
     * This is the owning side of the one-to-one: nfe_detalhe_codigo is written only from this
     * field. If it is left null, the row is saved with no link to its item.
     */
    @JoinColumn(name = "nfe_detalhe_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeDetalheVO nfeDetalhe;

    public NfeDetalheImpostoIcms() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getOrigemMercadoria() {
        return origemMercadoria;
    }

    public void setOrigemMercadoria(Integer origemMercadoria) {
        this.origemMercadoria = origemMercadoria;
    }

    public Integer getModalidadeBcIcms() {
        return modalidadeBcIcms;
    }

    public void setModalidadeBcIcms(Integer modalidadeBcIcms) {
        this.modalidadeBcIcms = modalidadeBcIcms;
    }

    public Integer getModalidadeBcIcmsSt() {
        return modalidadeBcIcmsSt;
    }

    public void setModalidadeBcIcmsSt(Integer modalidadeBcIcmsSt) {
        this.modalidadeBcIcmsSt = modalidadeBcIcmsSt;
    }

    public String getCsosn() {
        return csosn;
    }

    public void setCsosn(String csosn) {
        this.csosn = csosn;
    }

    public String getCstIcms() {
        return cstIcms;
    }

    public void setCstIcms(String cstIcms) {
        this.cstIcms = cstIcms;
    }

    public BigDecimal getAliquotaCreditoIcmsSn() {
        return aliquotaCreditoIcmsSn;
    }

    public void setAliquotaCreditoIcmsSn(BigDecimal aliquotaCreditoIcmsSn) {
        this.aliquotaCreditoIcmsSn = aliquotaCreditoIcmsSn;
    }

    public BigDecimal getTaxaReducaoBcIcms() {
        return taxaReducaoBcIcms;
    }

    public void setTaxaReducaoBcIcms(BigDecimal taxaReducaoBcIcms) {
        this.taxaReducaoBcIcms = taxaReducaoBcIcms;
    }

    public BigDecimal getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(BigDecimal aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public BigDecimal getPercentualDiferimento() {
        return percentualDiferimento;
    }

    public void setPercentualDiferimento(BigDecimal percentualDiferimento) {
        this.percentualDiferimento = percentualDiferimento;
    }

    public BigDecimal getPercentualMvaIcmsSt() {
        return percentualMvaIcmsSt;
    }

    public void setPercentualMvaIcmsSt(BigDecimal percentualMvaIcmsSt) {
        this.percentualMvaIcmsSt = percentualMvaIcmsSt;
    }

    public BigDecimal getPercentualReducaoBcIcmsSt() {
        return percentualReducaoBcIcmsSt;
    }

    public void setPercentualReducaoBcIcmsSt(BigDecimal percentualReducaoBcIcmsSt) {
        this.percentualReducaoBcIcmsSt = percentualReducaoBcIcmsSt;
    }

    public BigDecimal getAliquotaIcmsSt() {
        return aliquotaIcmsSt;
    }

    public void setAliquotaIcmsSt(BigDecimal aliquotaIcmsSt) {
        this.aliquotaIcmsSt = aliquotaIcmsSt;
    }

    public BigDecimal getPercentualFcpUfDestino() {
        return percentualFcpUfDestino;
    }

    public void setPercentualFcpUfDestino(BigDecimal percentualFcpUfDestino) {
        this.percentualFcpUfDestino = percentualFcpUfDestino;
    }

    public BigDecimal getPercentualIcmsUfDestino() {
        return percentualIcmsUfDestino;
    }

    public void setPercentualIcmsUfDestino(BigDecimal percentualIcmsUfDestino) {
        this.percentualIcmsUfDestino = percentualIcmsUfDestino;
    }

    public BigDecimal getPercentualIcmsInterestadual() {
        return percentualIcmsInterestadual;
    }

    public void setPercentualIcmsInterestadual(BigDecimal percentualIcmsInterestadual) {
        this.percentualIcmsInterestadual = percentualIcmsInterestadual;
    }

    public BigDecimal getPercentualIcmsPartilha() {
        return percentualIcmsPartilha;
    }

    public void setPercentualIcmsPartilha(BigDecimal percentualIcmsPartilha) {
        this.percentualIcmsPartilha = percentualIcmsPartilha;
    }

    public BigDecimal getPercentualFcp() {
        return percentualFcp;
    }

    public void setPercentualFcp(BigDecimal percentualFcp) {
        this.percentualFcp = percentualFcp;
    }

    public BigDecimal getPercentualFcpSt() {
        return percentualFcpSt;
    }

    public void setPercentualFcpSt(BigDecimal percentualFcpSt) {
        this.percentualFcpSt = percentualFcpSt;
    }

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    /**
     * Stores the reference given. BigDecimal is immutable, so later use by the caller cannot
     * change the stored amount.
     */
    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getValorIcmsOperacao() {
        return valorIcmsOperacao;
    }

    public void setValorIcmsOperacao(BigDecimal valorIcmsOperacao) {
        this.valorIcmsOperacao = valorIcmsOperacao;
    }

    public BigDecimal getValorIcmsDiferido() {
        return valorIcmsDiferido;
    }

    public void setValorIcmsDiferido(BigDecimal valorIcmsDiferido) {
        this.valorIcmsDiferido = valorIcmsDiferido;
    }

    public BigDecimal getValorBcUfDestino() {
        return valorBcUfDestino;
    }

    public void setValorBcUfDestino(BigDecimal valorBcUfDestino) {
        this.valorBcUfDestino = valorBcUfDestino;
    }

    public BigDecimal getValorBcFcpUfDestino() {
        return valorBcFcpUfDestino;
    }

    public void setValorBcFcpUfDestino(BigDecimal valorBcFcpUfDestino) {
        this.valorBcFcpUfDestino = valorBcFcpUfDestino;
    }

    public BigDecimal getValorFcpUfDestino() {
        return valorFcpUfDestino;
    }

    public void setValorFcpUfDestino(BigDecimal valorFcpUfDestino) {
        this.valorFcpUfDestino = valorFcpUfDestino;
    }

    public BigDecimal getValorIcmsUfDestino() {
        return valorIcmsUfDestino;
    }

    public void setValorIcmsUfDestino(BigDecimal valorIcmsUfDestino) {
        this.valorIcmsUfDestino = valorIcmsUfDestino;
    }

    public BigDecimal getValorIcmsUfRemetente() {
        return valorIcmsUfRemetente;
    }

    public void setValorIcmsUfRemetente(BigDecimal valorIcmsUfRemetente) {
        this.valorIcmsUfRemetente = valorIcmsUfRemetente;
    }

    public BigDecimal getValorBaseCalculoIcmsSt() {
        return valorBaseCalculoIcmsSt;
    }

    public void setValorBaseCalculoIcmsSt(BigDecimal valorBaseCalculoIcmsSt) {
        this.valorBaseCalculoIcmsSt = valorBaseCalculoIcmsSt;
    }

    public BigDecimal getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(BigDecimal valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public BigDecimal getValorBcFcp() {
        return valorBcFcp;
    }

    public void setValorBcFcp(BigDecimal valorBcFcp) {
        this.valorBcFcp = valorBcFcp;
    }

    public BigDecimal getValorFcp() {
        return valorFcp;
    }

    public void setValorFcp(BigDecimal valorFcp) {
        this.valorFcp = valorFcp;
    }

    public BigDecimal getValorBcFcpSt() {
        return valorBcFcpSt;
    }

    public void setValorBcFcpSt(BigDecimal valorBcFcpSt) {
        this.valorBcFcpSt = valorBcFcpSt;
    }

    public BigDecimal getValorFcpSt() {
        return valorFcpSt;
    }

    public void setValorFcpSt(BigDecimal valorFcpSt) {
        this.valorFcpSt = valorFcpSt;
    }

    public BigDecimal getValorCreditoIcmsSn() {
        return valorCreditoIcmsSn;
    }

    public void setValorCreditoIcmsSn(BigDecimal valorCreditoIcmsSn) {
        this.valorCreditoIcmsSn = valorCreditoIcmsSn;
    }

    public NfeDetalheVO getNfeDetalhe() {
        return nfeDetalhe;
    }

    public void setNfeDetalhe(NfeDetalheVO nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }
}
