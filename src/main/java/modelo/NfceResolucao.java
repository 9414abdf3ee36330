/*
 * Maps a resolution row that holds only its key, which layout entries refer to.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Screen resolution row in table nfce_resolucao.
 */
@Entity
@Table(name = "nfce_resolucao")
public class NfceResolucao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One value is taken from GEN_NFCE_RESOLUCAO_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFCE_RESOLUCAO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public NfceResolucao() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
