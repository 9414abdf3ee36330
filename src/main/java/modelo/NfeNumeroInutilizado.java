/*
 * JPA entity recording a voided range of note numbers, together with its date, environment,
 * series, model code, protocol and a free-text note. codigo comes from a sequence on insert. Every
 * other column is written and read exactly as the caller set it, with no checks between fields.
 */
package modelo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.*;

/**
 * Range of note numbers voided at the SEFAZ, in table nfe_numero_inutilizado.
 */
@Entity
@Table(name = "nfe_numero_inutilizado")
public class NfeNumeroInutilizado implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_NUMERO_INUTILIZADO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * TemporalType.DATE stores only the calendar date. The time part of the Date is dropped on
     * write, so the value reads back with a zero time of day.
     */
    @Column(name = "data_inutilizacao")
    @Temporal(TemporalType.DATE)
    private Date dataInutilizacao;
    /**
     * The two bounds are independent columns and the setters do not compare them. Keeping
     * numeroInicial no greater than numeroFinal is up to the caller.
     */
    @Column(name = "numero_inicial")
    private Integer numeroInicial;
    @Column(name = "numero_final")
    private Integer numeroFinal;
    @Column(name = "ambiente")
    private Integer ambiente;
    @Column(name = "observacao")
    private String observacao;
    /**
     * serie is text while the bounds are Integer, so a series such as "001" keeps its leading
     * zeros.
     */
    @Column(name = "serie")
    private String serie;
    @Column(name = "codigo_modelo")
    private String codigoModelo;
    @Column(name = "protocolo")
    private String protocolo;

    /**
     * No-argument constructor that JPA uses when materializing rows; every field starts null.
     */
    public NfeNumeroInutilizado() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Date getDataInutilizacao() {
        return dataInutilizacao;
    }

    public void setDataInutilizacao(Date dataInutilizacao) {
        this.dataInutilizacao = dataInutilizacao;
    }

    public Integer getNumeroInicial() {
        return numeroInicial;
    }

    public void setNumeroInicial(Integer numeroInicial) {
        this.numeroInicial = numeroInicial;
    }

    public Integer getNumeroFinal() {
        return numeroFinal;
    }

    public void setNumeroFinal(Integer numeroFinal) {
        this.numeroFinal = numeroFinal;
    }

    public Integer getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(Integer ambiente) {
        this.ambiente = ambiente;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getCodigoModelo() {
        return codigoModelo;
    }

    public void setCodigoModelo(String codigoModelo) {
        this.codigoModelo = codigoModelo;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
}
