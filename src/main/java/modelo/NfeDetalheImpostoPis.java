/*
 * Keeps the PIS figures of one note item in a row linked one-to-one to its NfeDetalheVO. It has
 * the same shape as NfeDetalheImpostoCofins, but the base column here is named
 * valor_base_calculo_pis. Every field is saved exactly as set, null included, with no derivation
 * between amounts.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * PIS of one item, row in table nfe_detalhe_imposto_pis.
 */
@Entity
@Table(name = "nfe_detalhe_imposto_pis")
public class NfeDetalheImpostoPis implements Serializable {
    /**
     * Fixed at 1, so serialization does not detect field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leave this null for a new row. The provider fills it from the PIS sequence at insert, taking
     * one value per row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DETALHE_IMPOSTO_PIS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Kept as a String, so any leading zeros stay as given.
     */
    @Column(name = "cst_pis")
    private String cstPis;
    /**
     * This is an Integer rather than an int, so it reads back as null when unset. Unboxing it into
     * an int throws NullPointerException.
     */
    @Column(name = "modalidade_base_calculo")
    private Integer modalidadeBaseCalculo;
    /**
     * The percentage and money rates are independent columns. Nothing here keeps them consistent
     * with each other or with valorPis.
     */
    @Column(name = "aliquota_pis_percentual")
    private BigDecimal aliquotaPisPercentual;
    @Column(name = "aliquota_pis_reais")
    private BigDecimal aliquotaPisReais;
    /**
     * No scale is declared on these BigDecimal columns, so stored decimals follow the table.
     * Compare with compareTo, since 0.65 and 0.650 differ under equals.
     */
    @Column(name = "porcento_reducao_bc")
    private BigDecimal porcentoReducaoBc;
    /**
     * The base and the value are not linked here. After changing one, the caller must write the
     * other as well.
     */
    @Column(name = "valor_base_calculo_pis")
    private BigDecimal valorBaseCalculoPis;
    @Column(name = "valor_pis")
    private BigDecimal valorPis;
    /**
     * This is the owning side of the one-to-one: only this field writes nfe_detalhe_codigo.
     */
    @JoinColumn(name = "nfe_detalhe_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeDetalheVO nfeDetalhe;

    public NfeDetalheImpostoPis() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public Integer getModalidadeBaseCalculo() {
        return modalidadeBaseCalculo;
    }

    public void setModalidadeBaseCalculo(Integer modalidadeBaseCalculo) {
        this.modalidadeBaseCalculo = modalidadeBaseCalculo;
    }

    public BigDecimal getAliquotaPisPercentual() {
        return aliquotaPisPercentual;
    }

    public void setAliquotaPisPercentual(BigDecimal aliquotaPisPercentual) {
        this.aliquotaPisPercentual = aliquotaPisPercentual;
    }

    public BigDecimal getAliquotaPisReais() {
        return aliquotaPisReais;
    }

    public void setAliquotaPisReais(BigDecimal aliquotaPisReais) {
        this.aliquotaPisReais = aliquotaPisReais;
    }

    public BigDecimal getPorcentoReducaoBc() {
        return porcentoReducaoBc;
    }

    public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
        this.porcentoReducaoBc = porcentoReducaoBc;
    }

    public BigDecimal getValorBaseCalculoPis() {
        return valorBaseCalculoPis;
    }

    public void setValorBaseCalculoPis(BigDecimal valorBaseCalculoPis) {
        this.valorBaseCalculoPis = valorBaseCalculoPis;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public NfeDetalheVO getNfeDetalhe() {
        return nfeDetalhe;
    }

    public void setNfeDetalhe(NfeDetalheVO nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }
}
