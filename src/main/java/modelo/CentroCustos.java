/*
 * Maps a centro_custos row that holds only its sequence-generated key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Cost centre row in table centro_custos.
 */
@Entity
@Table(name = "centro_custos")
public class CentroCustos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * codigo stays null until persist, when one value is drawn from GEN_CENTRO_CUSTOS_ID.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_CENTRO_CUSTOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public CentroCustos() {
    }

    /**
     * Sets only the key and leaves the object as a bare reference to a row.
     */
    public CentroCustos(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
