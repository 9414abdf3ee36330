/*
 * Maps a chart-of-accounts entry, keyed by a sequence-generated codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Chart-of-accounts entry row in table plano_contas.
 */
@Entity
@Table(name = "plano_contas")
public class PlanoContas implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each insert takes a single value of GEN_PLANO_CONTAS_ID, as allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_PLANO_CONTAS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public PlanoContas() {
    }

    /**
     * Sets only the key and leaves the instance with no other state.
     */
    public PlanoContas(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
