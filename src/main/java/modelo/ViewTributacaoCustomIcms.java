/*
 * Maps custom ICMS taxation rows, several per codigo, told apart by destination state. A lookup
 * must give both codigo and ufDestino to get a single row.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Custom ICMS taxation row in table view_tributacao_custom_icms, one per code and destination
 * state. The key is id.
 */
@Entity
@Table(name = "view_tributacao_custom_icms")
public class ViewTributacaoCustomIcms implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Not codigo: id is the key, because one codigo repeats across states.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_VIEW_TRIBUTACAO_CUSTOM_ICMS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "id")
    private Integer id;
    /**
     * A plain column here, so finding by key with this value would not work; query on it instead.
     */
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Text compared exactly, so case and spacing of the state code must match the stored value.
     */
    @Column(name = "uf_destino")
    private String ufDestino;

    public ViewTributacaoCustomIcms() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getUfDestino() {
        return ufDestino;
    }

    public void setUfDestino(String ufDestino) {
        this.ufDestino = ufDestino;
    }
}
