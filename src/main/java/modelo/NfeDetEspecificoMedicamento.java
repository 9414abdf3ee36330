/*
 * Keeps the medicine data of one note item in its own row: a String registration code, a
 * BigDecimal price and a one-to-one link back to the item. JPA reads and writes the private fields
 * directly. The accessors pass values straight through with no checks, so every field accepts
 * null.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * Medicine data of one item, row in table nfe_det_especifico_medicamento.
 */
@Entity
@Table(name = "nfe_det_especifico_medicamento")
public class NfeDetEspecificoMedicamento implements Serializable {
    /**
     * Fixed at 1, so Java serialization does not detect fields being added or removed here.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leave this null on a new row. The provider takes the next value from the named sequence at
     * insert, one value per row because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DET_ESPECIFICO_MEDICAMENTO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "codigo_registro_anvisa")
    private String codigoRegistroAnvisa;
    /**
     * No precision or scale is declared, so the table's column decides how many decimals are kept.
     * Compare prices with compareTo, since equals treats 10.5 and 10.50 as different.
     */
    @Column(name = "preco_maximo_consumidor")
    private BigDecimal precoMaximoConsumidor;
    @JoinColumn(name = "nfe_detalhe_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeDetalheVO nfeDetalhe;

    public NfeDetEspecificoMedicamento() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCodigoRegistroAnvisa() {
        return codigoRegistroAnvisa;
    }

    public void setCodigoRegistroAnvisa(String codigoRegistroAnvisa) {
        this.codigoRegistroAnvisa = codigoRegistroAnvisa;
    }

    public BigDecimal getPrecoMaximoConsumidor() {
        return precoMaximoConsumidor;
    }

    public void setPrecoMaximoConsumidor(BigDecimal precoMaximoConsumidor) {
        this.precoMaximoConsumidor = precoMaximoConsumidor;
    }

    public NfeDetalheVO getNfeDetalhe() {
        return nfeDetalhe;
    }

    public void setNfeDetalhe(NfeDetalheVO nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }
}
