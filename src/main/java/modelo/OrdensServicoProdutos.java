/*
 * Maps a product line of a service order. The line owns the foreign key to its order through
 * ordensServico. Its own codigo comes from a database sequence on persist.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Product row of a service order, in table ordens_servico_produtos.
 */
@Entity
@Table(name = "ordens_servico_produtos")
public class OrdensServicoProdutos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * allocationSize 1 fetches one value of GEN_ORDENS_SERVICO_PRODUTOS_ID per insert rather than
     * reserving a block in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_ORDENS_SERVICO_PRODUTOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Setting this field alone links the row, since no mappedBy is involved and this side writes
     * ordens_servico_codigo.
     */
    @JoinColumn(name = "ordens_servico_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private OrdensServico ordensServico;

    public OrdensServicoProdutos() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public OrdensServico getOrdensServico() {
        return ordensServico;
    }

    public void setOrdensServico(OrdensServico ordensServico) {
        this.ordensServico = ordensServico;
    }
}
