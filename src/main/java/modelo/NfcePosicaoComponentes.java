/*
 * Maps one stored layout entry: a component name, its height, width, top and left offsets, font
 * size and text, tied to the NfceResolucao it applies to. Values are plain Integers and Strings
 * with no checks, so an entry holds whatever the table has.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Position and size of one screen component for a resolution, in table nfce_posicao_componentes.
 */
@Entity
@Table(name = "nfce_posicao_componentes")
public class NfcePosicaoComponentes implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_NFCE_POSICAO_COMPONENTES_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFCE_POSICAO_COMPONENTES_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * nome is the only field that says which component an entry is for; nothing here keeps it
     * unique within a resolution.
     */
    @Column(name = "nome")
    private String nome;
    /**
     * Integer wrappers: an empty column reads as null, and passing it to an int parameter unboxes
     * it and throws NullPointerException.
     */
    @Column(name = "altura")
    private Integer altura;
    @Column(name = "largura")
    private Integer largura;
    @Column(name = "topo")
    private Integer topo;
    @Column(name = "esquerda")
    private Integer esquerda;
    @Column(name = "tamanho_fonte")
    private Integer tamanhoFonte;
    /**
     * Text for the component, kept exactly as stored.
     */
    @Column(name = "texto")
    private String texto;
    /**
     * Eager by default, so each entry loads its resolution; entries for one resolution share one
     * nfce_resolucao_codigo.
     */
    @JoinColumn(name = "nfce_resolucao_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private NfceResolucao nfceResolucao;

    public NfcePosicaoComponentes() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getAltura() {
        return altura;
    }

    public void setAltura(Integer altura) {
        this.altura = altura;
    }

    public Integer getLargura() {
        return largura;
    }

    public void setLargura(Integer largura) {
        this.largura = largura;
    }

    public Integer getTopo() {
        return topo;
    }

    public void setTopo(Integer topo) {
        this.topo = topo;
    }

    public Integer getEsquerda() {
        return esquerda;
    }

    public void setEsquerda(Integer esquerda) {
        this.esquerda = esquerda;
    }

    public Integer getTamanhoFonte() {
        return tamanhoFonte;
    }

    public void setTamanhoFonte(Integer tamanhoFonte) {
        this.tamanhoFonte = tamanhoFonte;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public NfceResolucao getNfceResolucao() {
        return nfceResolucao;
    }

    public void setNfceResolucao(NfceResolucao nfceResolucao) {
        this.nfceResolucao = nfceResolucao;
    }
}
