/*
 * Maps one row of the caixa table to a JPA entity: a dated, described BigDecimal amount with
 * required links to TipoPagamento, TipoMovimentoCaixa, PlanoContas, Contas, CentroCustos and
 * CaixaMovimento. References such as ordensServicoCodigo, contasPagarCodigo, vendasCodigo,
 * clientesCodigo and nfeCabecalhoCodigo are kept as bare Integer columns, not associations, so
 * they are read and written without loading any other row. The class has no logic: callers fill it
 * through constructors and setters, and the persistence provider stores and loads it.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "caixa")
public class Caixa implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key comes from the GEN_CAIXA_ID database sequence. With allocationSize 1 the provider
     * asks the sequence for each new id instead of reserving a block of ids in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_CAIXA_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * TemporalType.DATE keeps only the calendar day. The time of day is held separately as text in
     * horaCaixa, so placing entries in order within a day needs both fields.
     */
    @Basic(optional = false)
    @Column(name = "data_caixa")
    @Temporal(TemporalType.DATE)
    private Date dataCaixa;
    /**
     * This field is required and stored as a String, so its format is whatever the caller writes;
     * nothing here parses or checks it.
     */
    @Basic(optional = false)
    @Column(name = "hora_caixa")
    private String horaCaixa;
    /**
     * This field and the other Integer *Codigo fields below are plain nullable columns, not JPA
     * associations. Nothing in this class checks that a code matches an existing row, and any
     * number of them may be set on the same row.
     */
    @Column(name = "ordens_servico_codigo")
    private Integer ordensServicoCodigo;
    @Basic(optional = false)
    @Column(name = "descricao")
    private String descricao;
    /**
     * BigDecimal keeps the amount exact. No method here rounds it, checks its sign or derives it
     * from other fields.
     */
    @Basic(optional = false)
    @Column(name = "valor")
    private BigDecimal valor;
    @Column(name = "contas_pagar_codigo")
    private Integer contasPagarCodigo;
    @Column(name = "contas_receber_codigo")
    private Integer contasReceberCodigo;
    @Column(name = "vendas_codigo")
    private Integer vendasCodigo;
    @Column(name = "compras_codigo")
    private Integer comprasCodigo;
    /**
     * This is a required Integer flag with no default in the class, so it must be set before
     * saving. Its allowed values are not defined here.
     */
    @Basic(optional = false)
    @Column(name = "cancelado")
    private Integer cancelado;
    @Column(name = "clientes_codigo")
    private Integer clientesCodigo;
    @Column(name = "fornecedores_codigo")
    private Integer fornecedoresCodigo;
    /**
     * The name is stored as text on the row, apart from clientesCodigo and fornecedoresCodigo.
     * Nothing keeps it in step with those codes.
     */
    @Column(name = "cliente_fornecedor_nome")
    private String clienteFornecedorNome;
    @Column(name = "nfe_cabecalho_codigo")
    private Integer nfeCabecalhoCodigo;
    /**
     * All six associations from here down are optional = false, so each must be set before the row
     * is persisted. They use ManyToOne's default eager fetch, so loading a Caixa also loads these
     * rows.
     */
    @JoinColumn(name = "tipo_pagamento_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private TipoPagamento tipoPagamento;
    @JoinColumn(name = "tipo_movimento_caixa_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private TipoMovimentoCaixa tipoMovimentoCaixa;
    @JoinColumn(name = "plano_contas_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private PlanoContas planoContas;
    @JoinColumn(name = "contas_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Contas contas;
    @JoinColumn(name = "centro_custos_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private CentroCustos centroCustos;
    @JoinColumn(name = "caixa_movimento_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private CaixaMovimento caixaMovimento;

    public Caixa() {
    }

    /**
     * Holds only the key, for example to point at an existing row. Every other field stays null.
     */
    public Caixa(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * Sets the required scalar columns except cancelado, and none of the six required
     * associations. Those still need their setters before persisting.
     */
    public Caixa(Integer codigo, Date dataCaixa, String horaCaixa, String descricao, BigDecimal valor) {
        this.codigo = codigo;
        this.dataCaixa = dataCaixa;
        this.horaCaixa = horaCaixa;
        this.descricao = descricao;
        this.valor = valor;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Date getDataCaixa() {
        return dataCaixa;
    }

    public void setDataCaixa(Date dataCaixa) {
        this.dataCaixa = dataCaixa;
    }

    public String getHoraCaixa() {
        return horaCaixa;
    }

    public void setHoraCaixa(String horaCaixa) {
        this.horaCaixa = horaCaixa;
    }

    public Integer getOrdensServicoCodigo() {
        return ordensServicoCodigo;
    }

    public void setOrdensServicoCodigo(Integer ordensServicoCodigo) {
        this.ordensServicoCodigo = ordensServicoCodigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public Integer getContasPagarCodigo() {
        return contasPagarCodigo;
    }

    public void setContasPagarCodigo(Integer contasPagarCodigo) {
        this.contasPagarCodigo = contasPagarCodigo;
    }

    public Integer getContasReceberCodigo() {
        return contasReceberCodigo;
    }

    public void setContasReceberCodigo(Integer contasReceberCodigo) {
        this.contasReceberCodigo = contasReceberCodigo;
    }

    public Integer getVendasCodigo() {
        return vendasCodigo;
    }

    public void setVendasCodigo(Integer vendasCodigo) {
        this.vendasCodigo = vendasCodigo;
    }

    public Integer getComprasCodigo() {
        return comprasCodigo;
    }

    public void setComprasCodigo(Integer comprasCodigo) {
        this.comprasCodigo = comprasCodigo;
    }

    public TipoPagamento getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(TipoPagamento tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public TipoMovimentoCaixa getTipoMovimentoCaixa() {
        return tipoMovimentoCaixa;
    }

    public void setTipoMovimentoCaixa(TipoMovimentoCaixa tipoMovimentoCaixa) {
        this.tipoMovimentoCaixa = tipoMovimentoCaixa;
    }

    public PlanoContas getPlanoContas() {
        return planoContas;
    }

    public void setPlanoContas(PlanoContas planoContas) {
        this.planoContas = planoContas;
    }

    public Contas getContas() {
        return contas;
    }

    public void setContas(Contas contas) {
        this.contas = contas;
    }

    public CentroCustos getCentroCustos() {
        return centroCustos;
    }

    public void setCentroCustos(CentroCustos centroCustos) {
        this.centroCustos = centroCustos;
    }

    public CaixaMovimento getCaixaMovimento() {
        return caixaMovimento;
    }

    public void setCaixaMovimento(CaixaMovimento caixaMovimento) {
        this.caixaMovimento = caixaMovimento;
    }

    public Integer getCancelado() {
        return cancelado;
    }

    public void setCancelado(Integer cancelado) {
        this.cancelado = cancelado;
    }

    public Integer getClientesCodigo() {
        return clientesCodigo;
    }

    public void setClientesCodigo(Integer clientesCodigo) {
        this.clientesCodigo = clientesCodigo;
    }

    public Integer getFornecedoresCodigo() {
        return fornecedoresCodigo;
    }

    public void setFornecedoresCodigo(Integer fornecedoresCodigo) {
        this.fornecedoresCodigo = fornecedoresCodigo;
    }

    public String getClienteFornecedorNome() {
        return clienteFornecedorNome;
    }

    public void setClienteFornecedorNome(String clienteFornecedorNome) {
        this.clienteFornecedorNome = clienteFornecedorNome;
    }

    public Integer getNfeCabecalhoCodigo() {
        return nfeCabecalhoCodigo;
    }

    public void setNfeCabecalhoCodigo(Integer nfeCabecalhoCodigo) {
        this.nfeCabecalhoCodigo = nfeCabecalhoCodigo;
    }

    @Override
    public String toString() {
        // The entity is identified only by codigo, so an unsaved instance prints as codigo=null.
        return "modelo.Caixa[ codigo=" + codigo + " ]";
    }

}
