/*
 * Keeps the COFINS figures of one note item in a row linked one-to-one to its NfeDetalheVO: a
 * String cstCofins, an Integer modalidadeBaseCalculo and six BigDecimal amounts. Nothing here
 * computes or checks a value. Each field is saved exactly as the caller set it, null included. Any
 * caller that recalculates one amount must write the related ones as well.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * COFINS of one item, row in table nfe_detalhe_imposto_cofins.
 */
@Entity
@Table(name = "nfe_detalhe_imposto_cofins")
public class NfeDetalheImpostoCofins implements Serializable {
    /**
     * Fixed at 1, so serialized copies are not checked against later field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leave this null on new rows. The provider assigns it from the COFINS sequence at insert, one
     * value per row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DETALHE_IMPOSTO_COFINS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Kept as a String, so any leading zeros the caller sets are stored as given.
     */
    @Column(name = "cst_cofins")
    private String cstCofins;
    /**
     * This is an Integer rather than an int, so an unset mode reads back as null. Unboxing that
     * null into an int throws NullPointerException.
     */
    @Column(name = "modalidade_base_calculo")
    private Integer modalidadeBaseCalculo;
    /**
     * The percentage and money rates are separate columns. Nothing in this class keeps them
     * consistent with each other or with valorCofins.
     */
    @Column(name = "aliquota_cofins_percentual")
    private BigDecimal aliquotaCofinsPercentual;
    @Column(name = "aliquota_cofins_reais")
    private BigDecimal aliquotaCofinsReais;
    /**
     * As with the other BigDecimal columns here, no scale is declared, so stored decimals follow
     * the table definition. Use compareTo rather than equals when comparing, since 1.0 and 1.00
     * are not equal under equals.
     */
    @Column(name = "porcento_reducao_bc")
    private BigDecimal porcentoReducaoBc;
    /**
     * The base and the value are stored side by side. Changing baseCalculoCofins does not update
     * valorCofins, so the caller must write both.
     */
    @Column(name = "base_calculo_cofins")
    private BigDecimal baseCalculoCofins;
    @Column(name = "valor_cofins")
    private BigDecimal valorCofins;
    /**
     * This is the owning side of the one-to-one: only this field writes nfe_detalhe_codigo.
     * Without it, the row is saved with no link to its item.
     */
    @JoinColumn(name = "nfe_detalhe_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeDetalheVO nfeDetalhe;

    public NfeDetalheImpostoCofins() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public Integer getModalidadeBaseCalculo() {
        return modalidadeBaseCalculo;
    }

    public void setModalidadeBaseCalculo(Integer modalidadeBaseCalculo) {
        this.modalidadeBaseCalculo = modalidadeBaseCalculo;
    }

    public BigDecimal getAliquotaCofinsPercentual() {
        return aliquotaCofinsPercentual;
    }

    public void setAliquotaCofinsPercentual(BigDecimal aliquotaCofinsPercentual) {
        this.aliquotaCofinsPercentual = aliquotaCofinsPercentual;
    }

    public BigDecimal getAliquotaCofinsReais() {
        return aliquotaCofinsReais;
    }

    public void setAliquotaCofinsReais(BigDecimal aliquotaCofinsReais) {
        this.aliquotaCofinsReais = aliquotaCofinsReais;
    }

    public BigDecimal getPorcentoReducaoBc() {
        return porcentoReducaoBc;
    }

    public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
        this.porcentoReducaoBc = porcentoReducaoBc;
    }

    public BigDecimal getBaseCalculoCofins() {
        return baseCalculoCofins;
    }

    public void setBaseCalculoCofins(BigDecimal baseCalculoCofins) {
        this.baseCalculoCofins = baseCalculoCofins;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public NfeDetalheVO getNfeDetalhe() {
        return nfeDetalhe;
    }

    public void setNfeDetalhe(NfeDetalheVO nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }
}
