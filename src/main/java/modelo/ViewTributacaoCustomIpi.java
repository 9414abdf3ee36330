/*
 * Maps a custom IPI taxation row found directly by its codigo key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Custom IPI taxation row in table view_tributacao_custom_ipi, read by codigo.
 */
@Entity
@Table(name = "view_tributacao_custom_ipi")
public class ViewTributacaoCustomIpi implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One GEN_VIEW_TRIBUTACAO_CUSTOM_IPI_ID value is drawn per inserted row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_VIEW_TRIBUTACAO_CUSTOM_IPI_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public ViewTributacaoCustomIpi() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
