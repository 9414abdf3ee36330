/*
 * JPA entity for a row linked many-to-one to an OrdensServico. It carries only its
 * sequence-generated codigo and that link.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Client equipment row of a service order, in table ordens_servico_equipamentos_clientes.
 */
@Entity
@Table(name = "ordens_servico_equipamentos_clientes")
public class OrdensServicoEquipamentosClientes implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_ORDENS_SERVICO_EQUIPAMENTOS_CLIENTES_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Several rows may reference the same OrdensServico. The foreign key ordens_servico_codigo
     * sits in this table and is written from this field, which is loaded eagerly by default;
     * leaving it null stores NULL.
     */
    @JoinColumn(name = "ordens_servico_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private OrdensServico ordensServico;

    public OrdensServicoEquipamentosClientes() {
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
