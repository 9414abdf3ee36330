/*
 * Maps a payment type identified only by its codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Payment type row in table tipo_pagamento.
 */
@Entity
@Table(name = "tipo_pagamento")
public class TipoPagamento implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each insert takes one GEN_TIPO_PAGAMENTO_ID value, since allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_TIPO_PAGAMENTO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public TipoPagamento() {
    }

    /**
     * Only the key is set, and every other state is left at defaults.
     */
    public TipoPagamento(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
