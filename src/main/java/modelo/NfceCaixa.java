/*
 * Maps a register row: its key plus the IP address and host name that tie it to one machine.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Register (terminal) row in table nfce_caixa, found by IP or host name.
 */
@Entity
@Table(name = "nfce_caixa")
public class NfceCaixa implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFCE_CAIXA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Exemplo.carregarDados writes getHostAddress and getHostName into row 1, and main then looks
     * the register up by those two values, so both must match what InetAddress reports on that
     * machine.
     */
    @Column(name = "ip_host")
    private String ipHost;
    @Column(name = "nome_host")
    private String nomeHost;

    public NfceCaixa() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getIpHost() {
        return ipHost;
    }

    public void setIpHost(String ipHost) {
        this.ipHost = ipHost;
    }

    public String getNomeHost() {
        return nomeHost;
    }

    public void setNomeHost(String nomeHost) {
        this.nomeHost = nomeHost;
    }
}
