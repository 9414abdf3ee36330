/*
 * Maps a custom COFINS taxation row found directly by its codigo key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Custom COFINS taxation row in table view_tributacao_custom_cofins, read by codigo.
 */
@Entity
@Table(name = "view_tributacao_custom_cofins")
public class ViewTributacaoCustomCofins implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * On insert, one GEN_VIEW_TRIBUTACAO_CUSTOM_COFINS_ID value fills codigo.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_VIEW_TRIBUTACAO_CUSTOM_COFINS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public ViewTributacaoCustomCofins() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
