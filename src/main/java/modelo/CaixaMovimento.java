/*
 * Maps one caixa_movimento row to its key and its fechado flag, read and written through plain
 * accessors.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Cash movement row in table caixa_movimento. fechado is '0' while the movement is open.
 */
@Entity
@Table(name = "caixa_movimento")
public class CaixaMovimento implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * allocationSize 1 makes each new row take one value from GEN_CAIXA_MOVIMENTO_ID, with no
     * block of keys reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_CAIXA_MOVIMENTO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Text column, so tests must compare Strings with equals; a new object starts with null here.
     */
    @Column(name = "fechado")
    private String fechado;

    public CaixaMovimento() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getFechado() {
        return fechado;
    }

    public void setFechado(String fechado) {
        this.fechado = fechado;
    }
}
