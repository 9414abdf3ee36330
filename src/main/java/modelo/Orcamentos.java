/*
 * JPA entity mapping table orcamentos with only its primary key codigo, taken from a database
 * sequence when a row is inserted.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Budget row in table orcamentos.
 */
@Entity
@Table(name = "orcamentos")
public class Orcamentos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * allocationSize 1 makes each insert draw a single value from GEN_ORCAMENTOS_ID.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_ORCAMENTOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public Orcamentos() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
