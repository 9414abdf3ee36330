/*
 * Maps a payment condition type that carries only a sequence-generated codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Payment condition type row in table tipo_condicao.
 */
@Entity
@Table(name = "tipo_condicao")
public class TipoCondicao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * allocationSize 1 means one GEN_TIPO_CONDICAO_ID call per new row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_TIPO_CONDICAO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public TipoCondicao() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
