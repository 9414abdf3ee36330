/*
 * Keeps one traceability batch of a note item as a row, with its number, quantity, two dates and a
 * many-to-one link back to the item. Several rows may point at the same item, and the item reads
 * them back ordered by codigo. The accessors store and return references without copying them.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.*;

/**
 * One batch (lote) of an item, row in table nfe_detalhe_rastro. Both dates keep the day only.
 */
@Entity
@Table(name = "nfe_detalhe_rastro")
public class NfeDetalheRastro implements Serializable {
    /**
     * Fixed at 1, so serialized copies are not checked against later field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leave this null on new rows. The provider fills it from the batch sequence at insert, one
     * value per row, and the item's list is ordered by this value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DETALHE_RASTRO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "numero_lote")
    private String numeroLote;
    /**
     * Declared with 15 digits, 4 of them decimals, which leaves at most 11 before the point. For
     * example, 2.5 fits as 2.5000, while 1.23456 has more decimals than the declared scale allows.
     */
    @Column(name = "quantidade_lote", precision = 15, scale = 4)
    private BigDecimal quantidadeLote;
    /**
     * Any time of day set on these dates is not stored, so a saved Date and the reloaded one can
     * differ when compared.
     */
    @Column(name = "data_fabricacao")
    @Temporal(TemporalType.DATE)
    private Date dataFabricacao;
    @Column(name = "data_validade")
    @Temporal(TemporalType.DATE)
    private Date dataValidade;
    @JoinColumn(name = "nfe_detalhe_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private NfeDetalheVO nfeDetalhe;

    public NfeDetalheRastro() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(String numeroLote) {
        this.numeroLote = numeroLote;
    }

    public BigDecimal getQuantidadeLote() {
        return quantidadeLote;
    }

    public void setQuantidadeLote(BigDecimal quantidadeLote) {
        this.quantidadeLote = quantidadeLote;
    }

    public Date getDataFabricacao() {
        return dataFabricacao;
    }

    /**
     * Stores the caller's Date object itself. Date is mutable, so a later change by the caller
     * alters this entity as well.
     */
    public void setDataFabricacao(Date dataFabricacao) {
        this.dataFabricacao = dataFabricacao;
    }

    public Date getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public NfeDetalheVO getNfeDetalhe() {
        return nfeDetalhe;
    }

    public void setNfeDetalhe(NfeDetalheVO nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }
}
