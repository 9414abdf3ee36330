/*
 * Maps a pre-sale header row: its key, its number and status as text, its total amount and the
 * client it was made for.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * Pre-sale (DAV) header in table dav_cabecalho. situacao 'P' marks a pending one.
 */
@Entity
@Table(name = "dav_cabecalho")
public class DavCabecalho implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_DAV_CABECALHO_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_DAV_CABECALHO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Text, so leading zeros are kept and ordering goes by characters: "10" sorts before "9".
     */
    @Column(name = "numero_dav")
    private String numeroDav;
    @Column(name = "situacao")
    private String situacao;
    /**
     * BigDecimal keeps the stored decimal exactly, but equals also compares scale (10.0 differs
     * from 10.00), so compare totals with compareTo.
     */
    @Column(name = "total")
    private BigDecimal total;
    /**
     * Client loaded eagerly with the header; null when clientes_codigo is empty.
     */
    @JoinColumn(name = "clientes_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Clientes clientes;

    public DavCabecalho() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNumeroDav() {
        return numeroDav;
    }

    public void setNumeroDav(String numeroDav) {
        this.numeroDav = numeroDav;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public Clientes getClientes() {
        return clientes;
    }

    public void setClientes(Clientes clientes) {
        this.clientes = clientes;
    }
}
