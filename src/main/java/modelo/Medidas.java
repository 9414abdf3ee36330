/*
 * Maps a medidas row that holds only its sequence-generated key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Unit of measure row in table medidas.
 */
@Entity
@Table(name = "medidas")
public class Medidas implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One value is taken from GEN_MEDIDAS_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_MEDIDAS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public Medidas() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
