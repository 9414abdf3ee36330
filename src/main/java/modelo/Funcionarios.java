/*
 * Maps a funcionarios row that holds only its sequence-generated key.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Employee row in table funcionarios.
 */
@Entity
@Table(name = "funcionarios")
public class Funcionarios implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * One value is taken from GEN_FUNCIONARIOS_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_FUNCIONARIOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public Funcionarios() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
