/*
 * Maps a purchase item row to its key and to its Compras header through compras_codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Purchase item row in table compras_itens, belonging to a purchase.
 */
@Entity
@Table(name = "compras_itens")
public class ComprasItens implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_COMPRAS_ITENS_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_COMPRAS_ITENS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Eager by default: each item loads its header, and many items may share one compras_codigo.
     */
    @JoinColumn(name = "compras_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Compras compras;

    public ComprasItens() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Compras getCompras() {
        return compras;
    }

    public void setCompras(Compras compras) {
        this.compras = compras;
    }
}
