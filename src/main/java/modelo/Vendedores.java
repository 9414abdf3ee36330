/*
 * Maps a salesperson that has only its sequence-generated codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Salesperson row in table vendedores.
 */
@Entity
@Table(name = "vendedores")
public class Vendedores implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One GEN_VENDEDORES_ID value per insert, because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_VENDEDORES_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public Vendedores() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
