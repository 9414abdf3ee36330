/*
 * Maps a priority type whose only mapped column is its sequence-generated codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Priority type row in table tipo_prioridade.
 */
@Entity
@Table(name = "tipo_prioridade")
public class TipoPrioridade implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * allocationSize 1 makes each new row cost one GEN_TIPO_PRIORIDADE_ID call.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_TIPO_PRIORIDADE_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public TipoPrioridade() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
