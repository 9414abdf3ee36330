/*
 * Maps a contas row that holds only its sequence-generated key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Account row in table contas.
 */
@Entity
@Table(name = "contas")
public class Contas implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One value is taken from GEN_CONTAS_ID at persist; it is null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_CONTAS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public Contas() {
    }

    /**
     * Sets only the key, so every other state is left for the database row.
     */
    public Contas(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
