/*
 * Maps a person type whose codigo is the only mapped column. Pessoa rows reference it through
 * pessoa_tipo_codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Person type row in table pessoa_tipo. Code 1 is an individual (CPF).
 */
@Entity
@Table(name = "pessoa_tipo")
public class PessoaTipo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * New types get one GEN_PESSOA_TIPO_ID value each, since allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_PESSOA_TIPO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public PessoaTipo() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
