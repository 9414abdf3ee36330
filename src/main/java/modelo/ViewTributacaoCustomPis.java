/*
 * Maps a custom PIS taxation row found directly by its codigo key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Custom PIS taxation row in table view_tributacao_custom_pis, read by codigo.
 */
@Entity
@Table(name = "view_tributacao_custom_pis")
public class ViewTributacaoCustomPis implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One GEN_VIEW_TRIBUTACAO_CUSTOM_PIS_ID value is drawn per inserted row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_VIEW_TRIBUTACAO_CUSTOM_PIS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public ViewTributacaoCustomPis() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
