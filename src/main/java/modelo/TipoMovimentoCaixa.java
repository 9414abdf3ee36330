/*
 * Maps a cash movement type made of its codigo alone, generated by a sequence on insert.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Cash movement type row in table tipo_movimento_caixa.
 */
@Entity
@Table(name = "tipo_movimento_caixa")
public class TipoMovimentoCaixa implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One GEN_TIPO_MOVIMENTO_CAIXA_ID value is drawn per persisted row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_TIPO_MOVIMENTO_CAIXA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public TipoMovimentoCaixa() {
    }

    /**
     * Sets just the key, so the result has no other state.
     */
    public TipoMovimentoCaixa(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
