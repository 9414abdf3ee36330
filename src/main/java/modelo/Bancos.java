package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Bank row in table bancos. The key column is written CODIGO, as BancosContasCobranca refers to
 * it.
 */
@Entity
@Table(name = "bancos")
public class Bancos implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_BANCOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "CODIGO")
    private Integer codigo;

    public Bancos() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
