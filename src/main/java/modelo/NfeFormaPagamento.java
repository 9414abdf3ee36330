/*
 * JPA entity recording one payment of a note: a method, card operator data and an amount, tied to
 * its NfeCabecalho by a many-to-one foreign key. The provider assigns codigo from a sequence on
 * insert. The accessors only store and return values.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.*;

/**
 * One payment of a note, row in table nfe_forma_pagamento.
 */
@Entity
@Table(name = "nfe_forma_pagamento")
public class NfeFormaPagamento implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Id from sequence GEN_NFE_FORMA_PAGAMENTO_ID, one value per insert because allocationSize is
     * 1. It is null before persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_FORMA_PAGAMENTO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "forma")
    private String forma;
    @Column(name = "cnpj_operadora_cartao")
    private String cnpjOperadoraCartao;
    @Column(name = "bandeira")
    private String bandeira;
    @Column(name = "numero_autorizacao")
    private String numeroAutorizacao;
    /**
     * BigDecimal keeps the amount exact in decimal. Compare amounts with compareTo, because equals
     * also compares scale: 10.0 and 10.00 are not equal under equals.
     */
    @Column(name = "valor")
    private BigDecimal valor;
    @Column(name = "tipo_integracao_pagamento")
    private Integer tipoIntegracaoPagamento;
    /**
     * Many payments may point at the same header. The foreign key nfe_cabecalho_codigo lives in
     * this table and is written from this field; JPA loads it eagerly by default.
     */
    @JoinColumn(name = "nfe_cabecalho_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private NfeCabecalho nfeCabecalho;

    /**
     * No-argument constructor that JPA uses when loading rows; all fields start null.
     */
    public NfeFormaPagamento() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getForma() {
        return forma;
    }

    public void setForma(String forma) {
        this.forma = forma;
    }

    public String getCnpjOperadoraCartao() {
        return cnpjOperadoraCartao;
    }

    public void setCnpjOperadoraCartao(String cnpjOperadoraCartao) {
        this.cnpjOperadoraCartao = cnpjOperadoraCartao;
    }

    public String getBandeira() {
        return bandeira;
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public String getNumeroAutorizacao() {
        return numeroAutorizacao;
    }

    public void setNumeroAutorizacao(String numeroAutorizacao) {
        this.numeroAutorizacao = numeroAutorizacao;
    }

    public BigDecimal getValor() {
        return valor;
    }

    /**
     * Stores the reference as given, with no rounding, scale or sign check.
     */
    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public Integer getTipoIntegracaoPagamento() {
        return tipoIntegracaoPagamento;
    }

    public void setTipoIntegracaoPagamento(Integer tipoIntegracaoPagamento) {
        this.tipoIntegracaoPagamento = tipoIntegracaoPagamento;
    }

    public NfeCabecalho getNfeCabecalho() {
        return nfeCabecalho;
    }

    public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
        this.nfeCabecalho = nfeCabecalho;
    }
}
