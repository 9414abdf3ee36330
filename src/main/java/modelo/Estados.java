/*
 * Maps a state row: its key, its abbreviation and its IBGE code.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * State row in table estados: abbreviation and IBGE code.
 */
@Entity
@Table(name = "estados")
public class Estados implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_ESTADOS_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_ESTADOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Text as stored; the IBGE code is a separate Integer that is null when its column is empty.
     */
    @Column(name = "sigla")
    private String sigla;
    @Column(name = "codigo_ibge")
    private Integer codigoIbge;

    public Estados() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public Integer getCodigoIbge() {
        return codigoIbge;
    }

    public void setCodigoIbge(Integer codigoIbge) {
        this.codigoIbge = codigoIbge;
    }
}
