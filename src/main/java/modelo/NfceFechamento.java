/*
 * Maps a closing row to its key and to the NfceMovimento it closes, joined through
 * nfce_movimento_codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Closing row in table nfce_fechamento, belonging to a movement.
 */
@Entity
@Table(name = "nfce_fechamento")
public class NfceFechamento implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_NFCE_FECHAMENTO_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFCE_FECHAMENTO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Eager by default, and the movement's own register join loads with it too, so one closing
     * pulls in movement and register.
     */
    @JoinColumn(name = "nfce_movimento_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private NfceMovimento nfceMovimento;

    public NfceFechamento() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public NfceMovimento getNfceMovimento() {
        return nfceMovimento;
    }

    public void setNfceMovimento(NfceMovimento nfceMovimento) {
        this.nfceMovimento = nfceMovimento;
    }
}
