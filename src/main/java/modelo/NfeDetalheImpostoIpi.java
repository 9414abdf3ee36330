/*
 * Keeps the IPI figures of one note item in a row linked one-to-one to its NfeDetalheVO. The
 * fields are String codes and identifiers, two Integer counts or modes, and four BigDecimal
 * amounts. As with the other tax rows, nothing is computed or validated: each field is saved as
 * the caller set it, and the link column is written from nfeDetalhe.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * IPI of one item, row in table nfe_detalhe_imposto_ipi.
 */
@Entity
@Table(name = "nfe_detalhe_imposto_ipi")
public class NfeDetalheImpostoIpi implements Serializable {
    /**
     * Fixed at 1, so serialized copies are not checked against later field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leave this null on new rows. The provider assigns it from the IPI sequence at insert, one
     * value per row because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DETALHE_IMPOSTO_IPI_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Kept as a String so that leading zeros survive as set.
     */
    @Column(name = "cst_ipi")
    private String cstIpi;
    /**
     * A String rather than a number, so formatting and leading zeros are stored exactly as the
     * caller gives them. Nothing here checks length or content.
     */
    @Column(name = "cnpj_produtor")
    private String cnpjProdutor;
    /**
     * codigoSeloIpi and quantidadeSeloIpi are independent columns. Nothing links the count to the
     * code.
     */
    @Column(name = "codigo_selo_ipi")
    private String codigoSeloIpi;
    /**
     * enquadramentoIpi and enquadramentoLegalIpi are two separate String columns, and either can
     * be null.
     */
    @Column(name = "enquadramento_ipi")
    private String enquadramentoIpi;
    @Column(name = "enquadramento_legal_ipi")
    private String enquadramentoLegalIpi;
    /**
     * These Integer fields return null when unset. Unboxing them into an int then throws
     * NullPointerException.
     */
    @Column(name = "modalidade_base_calculo")
    private Integer modalidadeBaseCalculo;
    @Column(name = "quantidade_selo_ipi")
    private Integer quantidadeSeloIpi;
    /**
     * No precision or scale is declared on these BigDecimal columns, so stored decimals follow the
     * table definition. Compare them with compareTo, not equals.
     */
    @Column(name = "porcento_reducao_bc")
    private BigDecimal porcentoReducaoBc;
    /**
     * The rate, base and value are stored side by side. Changing aliquotaIpi or
     * valorBaseCalculoIpi leaves valorIpi unchanged until the caller writes it.
     */
    @Column(name = "aliquota_ipi")
    private BigDecimal aliquotaIpi;
    @Column(name = "valor_base_calculo_ipi")
    private BigDecimal valorBaseCalculoIpi;
    @Column(name = "valor_ipi")
    private BigDecimal valorIpi;
    /**
     * This is the owning side of the one-to-one: nfe_detalhe_codigo is written only from this
     * field, which is loaded eagerly by default.
     */
    @JoinColumn(name = "nfe_detalhe_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeDetalheVO nfeDetalhe;

    public NfeDetalheImpostoIpi() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCstIpi() {
        return cstIpi;
    }

    public void setCstIpi(String cstIpi) {
        this.cstIpi = cstIpi;
    }

    public String getCnpjProdutor() {
        return cnpjProdutor;
    }

    public void setCnpjProdutor(String cnpjProdutor) {
        this.cnpjProdutor = cnpjProdutor;
    }

    public String getCodigoSeloIpi() {
        return codigoSeloIpi;
    }

    public void setCodigoSeloIpi(String codigoSeloIpi) {
        this.codigoSeloIpi = codigoSeloIpi;
    }

    public String getEnquadramentoIpi() {
        return enquadramentoIpi;
    }

    public void setEnquadramentoIpi(String enquadramentoIpi) {
        this.enquadramentoIpi = enquadramentoIpi;
    }

    public String getEnquadramentoLegalIpi() {
        return enquadramentoLegalIpi;
    }

    public void setEnquadramentoLegalIpi(String enquadramentoLegalIpi) {
        this.enquadramentoLegalIpi = enquadramentoLegalIpi;
    }

    public Integer getModalidadeBaseCalculo() {
        return modalidadeBaseCalculo;
    }

    public void setModalidadeBaseCalculo(Integer modalidadeBaseCalculo) {
        this.modalidadeBaseCalculo = modalidadeBaseCalculo;
    }

    public Integer getQuantidadeSeloIpi() {
        return quantidadeSeloIpi;
    }

    public void setQuantidadeSeloIpi(Integer quantidadeSeloIpi) {
        this.quantidadeSeloIpi = quantidadeSeloIpi;
    }

    public BigDecimal getPorcentoReducaoBc() {
        return porcentoReducaoBc;
    }

    public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
        this.porcentoReducaoBc = porcentoReducaoBc;
    }

    public BigDecimal getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(BigDecimal aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public BigDecimal getValorBaseCalculoIpi() {
        return valorBaseCalculoIpi;
    }

    public void setValorBaseCalculoIpi(BigDecimal valorBaseCalculoIpi) {
        this.valorBaseCalculoIpi = valorBaseCalculoIpi;
    }

    public BigDecimal getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(BigDecimal valorIpi) {
        this.valorIpi = valorIpi;
    }

    public NfeDetalheVO getNfeDetalhe() {
        return nfeDetalhe;
    }

    public void setNfeDetalhe(NfeDetalheVO nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }
}
