/*
 * Maps a clientes row to its key and to the Pessoa it points at through pessoa_codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Client row in table clientes, pointing at its person.
 */
@Entity
@Table(name = "clientes")
public class Clientes implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_CLIENTES_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_CLIENTES_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Eager by default, so reading a client also loads its Pessoa; an empty column leaves pessoa
     * null.
     */
    @JoinColumn(name = "pessoa_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Pessoa pessoa;

    public Clientes() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }
}
