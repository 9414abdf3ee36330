/*
 * Maps a city row: its key, its name, its IBGE code and the Estados row it belongs to, joined
 * through estados_codigo.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * City row in table cidades, with its IBGE code and its state.
 */
@Entity
@Table(name = "cidades")
public class Cidades implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each insert takes one value from GEN_CIDADES_ID because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_CIDADES_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "descricao")
    private String descricao;
    /**
     * Integer, so a missing code reads as null, and unboxing it to int throws.
     */
    @Column(name = "codigo_ibge")
    private Integer codigoIbge;
    /**
     * ManyToOne is eager by default, so loading a city also loads its state; estados_codigo must
     * match an estados.codigo or be null.
     */
    @JoinColumn(name = "estados_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Estados estados;

    public Cidades() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getCodigoIbge() {
        return codigoIbge;
    }

    public void setCodigoIbge(Integer codigoIbge) {
        this.codigoIbge = codigoIbge;
    }

    public Estados getEstados() {
        return estados;
    }

    public void setEstados(Estados estados) {
        this.estados = estados;
    }
}
