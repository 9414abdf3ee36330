/*
 * Maps a register movement row: its key, its status text and the NfceCaixa it ran on.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Register movement row in table nfce_movimento, with its status and register.
 */
@Entity
@Table(name = "nfce_movimento")
public class NfceMovimento implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_NFCE_MOVIMENTO_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFCE_MOVIMENTO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Free text; nothing in the mapping restricts which values it holds.
     */
    @Column(name = "status_movimento")
    private String statusMovimento;
    /**
     * Eager by default; ManyToOne puts no uniqueness on nfce_caixa_codigo, so several movements
     * can name the same register.
     */
    @JoinColumn(name = "nfce_caixa_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private NfceCaixa nfceCaixa;

    public NfceMovimento() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getStatusMovimento() {
        return statusMovimento;
    }

    public void setStatusMovimento(String statusMovimento) {
        this.statusMovimento = statusMovimento;
    }

    public NfceCaixa getNfceCaixa() {
        return nfceCaixa;
    }

    public void setNfceCaixa(NfceCaixa nfceCaixa) {
        this.nfceCaixa = nfceCaixa;
    }
}
