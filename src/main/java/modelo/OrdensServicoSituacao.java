/*
 * Maps a service order status that carries only its key, assigned from a sequence when it is
 * persisted.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Service order status row in table ordens_servico_situacao.
 */
@Entity
@Table(name = "ordens_servico_situacao")
public class OrdensServicoSituacao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * allocationSize 1 means one call to GEN_ORDENS_SERVICO_SITUACAO_ID per new row, and codigo is
     * null before persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_ORDENS_SERVICO_SITUACAO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public OrdensServicoSituacao() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
