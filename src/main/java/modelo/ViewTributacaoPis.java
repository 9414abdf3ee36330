/*
 * Maps PIS taxation rows selected by fiscal operation and tax group. Both codes go into the query
 * together, and id only gives JPA a row identity.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Taxation row in table view_tributacao_pis, read by operation and tax group. The key is id, since
 * the filter columns do not identify a row alone.
 */
@Entity
@Table(name = "view_tributacao_pis")
public class ViewTributacaoPis implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * An insert through JPA would take one GEN_VIEW_TRIBUTACAO_PIS_ID value per row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_VIEW_TRIBUTACAO_PIS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "id")
    private Integer id;
    /**
     * Paired with tributGrupoTributarioCodigo in the lookup.
     */
    @Column(name = "tribut_operacao_fiscal_codigo")
    private Integer tributOperacaoFiscalCodigo;
    /**
     * Being an Integer, it can be null, and null needs an is-null condition in a query.
     */
    @Column(name = "tribut_grupo_tributario_codigo")
    private Integer tributGrupoTributarioCodigo;

    public ViewTributacaoPis() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTributOperacaoFiscalCodigo() {
        return tributOperacaoFiscalCodigo;
    }

    public void setTributOperacaoFiscalCodigo(Integer tributOperacaoFiscalCodigo) {
        this.tributOperacaoFiscalCodigo = tributOperacaoFiscalCodigo;
    }

    public Integer getTributGrupoTributarioCodigo() {
        return tributGrupoTributarioCodigo;
    }

    public void setTributGrupoTributarioCodigo(Integer tributGrupoTributarioCodigo) {
        this.tributGrupoTributarioCodigo = tributGrupoTributarioCodigo;
    }
}
