/*
 * Maps a fornecedores row that holds only its sequence-generated key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Supplier row in table fornecedores.
 */
@Entity
@Table(name = "fornecedores")
public class Fornecedores implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One value is taken from GEN_FORNECEDORES_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_FORNECEDORES_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public Fornecedores() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
