/*
 * Maps the fuel-specific data of one note item to table nfe_det_especifico_combustivel, tied
 * one-to-one to that item's NfeDetalheVO. It keeps a numeric code with its description, the uf of
 * consumption, three percentage shares and a starting value. The key comes from its own database
 * sequence.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * Fuel data of one item, row in table nfe_det_especifico_combustivel.
 */
@Entity
@Table(name = "nfe_det_especifico_combustivel")
public class NfeDetEspecificoCombustivel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key is drawn from GEN_NFE_DET_ESPECIFICO_COMBUSTIVEL_ID on insert, one sequence value
     * per row because allocationSize is 1. It stays null on a new object until persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DET_ESPECIFICO_COMBUSTIVEL_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * This is an Integer wrapper, so an item without a code stores null rather than 0. The
     * description next to it is a separate column, and nothing here keeps the two consistent.
     */
    @Column(name = "codigo_anp")
    private Integer codigoAnp;
    @Column(name = "descricao_anp")
    private String descricaoAnp;
    @Column(name = "uf_consumo")
    private String ufConsumo;
    /**
     * The shares use BigDecimal so decimal fractions are held exactly. No precision or scale is
     * set in the mapping, so how many digits survive a save depends on the column definition.
     */
    @Column(name = "percentual_glp")
    private BigDecimal percentualGlp;
    @Column(name = "percentual_gas_natural")
    private BigDecimal percentualGasNatural;
    @Column(name = "percentual_gas_natural_ii")
    private BigDecimal percentualGasNaturalIi;
    @Column(name = "valor_partida")
    private BigDecimal valorPartida;
    /**
     * This table owns the foreign key nfe_detalhe_codigo, written on flush from the codigo of the
     * NfeDetalheVO set here. By JPA default the item is loaded eagerly whenever this row is read.
     */
    @JoinColumn(name = "nfe_detalhe_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeDetalheVO nfeDetalhe;

    public NfeDetEspecificoCombustivel() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigoAnp() {
        return codigoAnp;
    }

    public void setCodigoAnp(Integer codigoAnp) {
        this.codigoAnp = codigoAnp;
    }

    public String getDescricaoAnp() {
        return descricaoAnp;
    }

    public void setDescricaoAnp(String descricaoAnp) {
        this.descricaoAnp = descricaoAnp;
    }

    public String getUfConsumo() {
        return ufConsumo;
    }

    public void setUfConsumo(String ufConsumo) {
        this.ufConsumo = ufConsumo;
    }

    public BigDecimal getPercentualGlp() {
        return percentualGlp;
    }

    public void setPercentualGlp(BigDecimal percentualGlp) {
        this.percentualGlp = percentualGlp;
    }

    public BigDecimal getPercentualGasNatural() {
        return percentualGasNatural;
    }

    public void setPercentualGasNatural(BigDecimal percentualGasNatural) {
        this.percentualGasNatural = percentualGasNatural;
    }

    public BigDecimal getPercentualGasNaturalIi() {
        return percentualGasNaturalIi;
    }

    public void setPercentualGasNaturalIi(BigDecimal percentualGasNaturalIi) {
        this.percentualGasNaturalIi = percentualGasNaturalIi;
    }

    public BigDecimal getValorPartida() {
        return valorPartida;
    }

    public void setValorPartida(BigDecimal valorPartida) {
        this.valorPartida = valorPartida;
    }

    public NfeDetalheVO getNfeDetalhe() {
        return nfeDetalhe;
    }

    public void setNfeDetalhe(NfeDetalheVO nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }
}
