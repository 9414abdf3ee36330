/*
 * OrdensServico is a JPA entity for one row of table ordens_servico. It holds the entry and exit
 * dates and times, three long text fields and the monetary values, plus many-to-one links to
 * Vendedores, TipoPagamento, TipoCondicao, PlanoContas, OrdensServicoSituacao, Orcamentos,
 * Clientes and CentroCustos. It also owns four ordered child collections. Five transient fields
 * hold display values such as names and a condition code; they are filled only by the ten-argument
 * constructor or their setters, so a listing can be built without loading the associated entities.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ordens_servico")
public class OrdensServico implements Serializable {

    /**
     * The serialVersionUID is fixed at 1L, so serialized copies still match after field changes
     * that stay compatible; changing the number makes older serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The key comes from database sequence GEN_ORDENS_SERVICO_ID. Because allocationSize is 1,
     * each persist draws exactly one value and no block is cached. Leave the key null on new
     * instances so the provider assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_ORDENS_SERVICO_ID", allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * TemporalType.DATE stores only the calendar day, so any time-of-day in the Date is dropped on
     * save. The time is kept separately in horaEntrada.
     */
    @Basic(optional = false)
    @Column(name = "data_entrada")
    @Temporal(TemporalType.DATE)
    private Date dataEntrada;
    /**
     * The entry time is a required plain String, and this class checks no format.
     */
    @Basic(optional = false)
    @Column(name = "hora_entrada")
    private String horaEntrada;
    /**
     * The exit date is nullable, so it may be empty while the order is still open.
     */
    @Column(name = "data_saida")
    @Temporal(TemporalType.DATE)
    private Date dataSaida;
    @Lob
    @Column(name = "defeito_reclamado")
    private String defeitoReclamado;
    /**
     * Discount and freight are nullable, and no scale or precision is declared here, so a null
     * value must be handled by whoever computes totals.
     */
    @Column(name = "valor_desconto")
    private BigDecimal valorDesconto;
    @Column(name = "valor_frete")
    private BigDecimal valorFrete;
    /**
     * Subtotal and total are stored values and are not derived in this class. Callers must keep
     * them consistent with the item lists, discount and freight before saving.
     */
    @Basic(optional = true)
    @Column(name = "valor_subtotal")
    private BigDecimal valorSubTotal;
    @Basic(optional = true)
    @Column(name = "valor_total")
    private BigDecimal valorTotal;
    @Column(name = "hora_saida")
    private String horaSaida;
    @Lob
    @Column(name = "defeito_constatado")
    private String defeitoConstatado;
    @Lob
    @Column(name = "observacoes")
    private String observacoes;
    /**
     * The codes of the opening and closing employee are bare integers rather than associations, so
     * no join is made and no foreign-key check comes from this mapping.
     */
    @Column(name = "aberto_funcionario_codigo")
    private Integer abertoFuncionarioCodigo;
    @Column(name = "fechado_funcionario_codigo")
    private Integer fechadoFuncionarioCodigo;
    /**
     * The discount rate sits beside valorDesconto, but this class enforces no relation between the
     * two.
     */
    @Column(name = "taxa_desconto")
    private BigDecimal taxaDesconto;
    /**
     * unique = true only shapes the generated schema. Where that constraint exists, a duplicate
     * numeroOs is rejected by the database at flush time, not when the setter is called.
     */
    @Column(name = "numero_os", unique = true)
    private Integer numeroOs;
    /**
     * With optional = false the provider treats a null vendedores as invalid, and it may load this
     * link with an inner join.
     */
    @JoinColumn(name = "vendedores_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Vendedores vendedores;
    /**
     * The payment type is the one explicitly optional link, so an order can be saved without one.
     */
    @JoinColumn(name = "tipo_pagamento_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = true)
    private TipoPagamento tipoPagamento;
    @JoinColumn(name = "tipo_condicao_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private TipoCondicao tipoCondicao;
    @JoinColumn(name = "plano_contas_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private PlanoContas planoContas;
    @JoinColumn(name = "ordens_servico_situacao_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private OrdensServicoSituacao ordensServicoSituacao;
    /**
     * Orcamentos uses the default optional mapping, so an order need not come from a budget.
     */
    @JoinColumn(name = "orcamentos_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Orcamentos orcamentos;
    @JoinColumn(name = "clientes_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Clientes clientes;
    @JoinColumn(name = "centro_custos_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private CentroCustos centroCustos;
    /**
     * Because of mappedBy, the foreign key belongs to each child's ordensServico field. A child
     * added to this list must point back to this order, or its link column is not written.
     * CascadeType.ALL plus orphanRemoval means saving or removing the order does the same to its
     * services, and dropping an item from the list deletes its row.
     */
    @OneToMany(mappedBy = "ordensServico", cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderBy(value = "codigo")
    private List<OrdensServicoServicos> listaServicos;
    @OneToMany(mappedBy = "ordensServico", cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderBy(value = "codigo")
    private List<OrdensServicoOutrosServicos> listaOutrosServicos;
    /**
     * Unlike the other three lists, products have no cascade and no orphanRemoval. They must be
     * persisted and removed on their own, and taking one out of this list does not delete it.
     */
    @OneToMany(mappedBy = "ordensServico")
    @OrderBy(value = "codigo")
    private List<OrdensServicoProdutos> listaProdutos;
    @OneToMany(mappedBy = "ordensServico", cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderBy(value = "codigo")
    private List<OrdensServicoEquipamentosClientes> listaEquipamentos;
    /**
     * Transient fields are never read from or written to the table. On an entity loaded normally
     * they stay null unless set by hand.
     */
    @Transient
    private String clienteNome;
    @Transient
    private String centroCustosNome;
    @Transient
    private String osSituacaoNome;
    @Transient
    private String tipoCondicaoNome;
    @Transient
    private Integer tipoCondicaoCodigo;

    /**
     * JPA needs the public no-argument constructor to build instances when loading rows.
     */
    public OrdensServico() {
    }

    /**
     * This constructor sets only the key, giving an instance that identifies an existing order
     * without its other data.
     */
    public OrdensServico(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * This constructor fills the fields a summary listing needs and leaves every association and
     * child list null. For example, new OrdensServico(5, 120, entrada, "Ana", total, "Loja",
     * "Aberta", "A vista", 1, null) yields an order with no Clientes object but a clienteNome of
     * "Ana".
     */
    public OrdensServico(Integer codigo, Integer numeroOs, Date dataEntrada, String clienteNome, BigDecimal valorTotal,
            String centroCustosNome, String osSituacaoNome, String tipoCondicaoNome, Integer tipoCondicaoCodigo, Date dataSaida) {
        this.codigo = codigo;
        this.numeroOs = numeroOs;
        this.dataEntrada = dataEntrada;
        this.dataSaida = dataSaida;
        this.clienteNome = clienteNome;
        this.valorTotal = valorTotal;
        this.centroCustosNome = centroCustosNome;
        this.osSituacaoNome = osSituacaoNome;
        this.tipoCondicaoNome = tipoCondicaoNome;
        this.tipoCondicaoCodigo = tipoCondicaoCodigo;
    }

    /**
     * This compact form carries only key, entry date, entry time and total, for lighter queries.
     */
    public OrdensServico(Integer codigo, Date dataEntrada, String horaEntrada, BigDecimal valorTotal) {
        this.codigo = codigo;
        this.dataEntrada = dataEntrada;
        this.horaEntrada = horaEntrada;
        this.valorTotal = valorTotal;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Date getDataEntrada() {
        return dataEntrada;
    }

    public void setDataEntrada(Date dataEntrada) {
        this.dataEntrada = dataEntrada;
    }

    public String getHoraEntrada() {
        return horaEntrada;
    }

    public void setHoraEntrada(String horaEntrada) {
        this.horaEntrada = horaEntrada;
    }

    public Date getDataSaida() {
        return dataSaida;
    }

    public void setDataSaida(Date dataSaida) {
        this.dataSaida = dataSaida;
    }

    public String getDefeitoReclamado() {
        return defeitoReclamado;
    }

    public void setDefeitoReclamado(String defeitoReclamado) {
        this.defeitoReclamado = defeitoReclamado;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public String getHoraSaida() {
        return horaSaida;
    }

    public void setHoraSaida(String horaSaida) {
        this.horaSaida = horaSaida;
    }

    public String getDefeitoConstatado() {
        return defeitoConstatado;
    }

    public void setDefeitoConstatado(String defeitoConstatado) {
        this.defeitoConstatado = defeitoConstatado;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public Integer getAbertoFuncionarioCodigo() {
        return abertoFuncionarioCodigo;
    }

    public void setAbertoFuncionarioCodigo(Integer abertoFuncionarioCodigo) {
        this.abertoFuncionarioCodigo = abertoFuncionarioCodigo;
    }

    public Integer getFechadoFuncionarioCodigo() {
        return fechadoFuncionarioCodigo;
    }

    public void setFechadoFuncionarioCodigo(Integer fechadoFuncionarioCodigo) {
        this.fechadoFuncionarioCodigo = fechadoFuncionarioCodigo;
    }

    public BigDecimal getTaxaDesconto() {
        return taxaDesconto;
    }

    public void setTaxaDesconto(BigDecimal taxaDesconto) {
        this.taxaDesconto = taxaDesconto;
    }

    public Vendedores getVendedores() {
        return vendedores;
    }

    public void setVendedores(Vendedores vendedores) {
        this.vendedores = vendedores;
    }

    public TipoPagamento getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(TipoPagamento tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public TipoCondicao getTipoCondicao() {
        return tipoCondicao;
    }

    public void setTipoCondicao(TipoCondicao tipoCondicao) {
        this.tipoCondicao = tipoCondicao;
    }

    public PlanoContas getPlanoContas() {
        return planoContas;
    }

    public void setPlanoContas(PlanoContas planoContas) {
        this.planoContas = planoContas;
    }

    public OrdensServicoSituacao getOrdensServicoSituacao() {
        return ordensServicoSituacao;
    }

    public void setOrdensServicoSituacao(OrdensServicoSituacao ordensServicoSituacao) {
        this.ordensServicoSituacao = ordensServicoSituacao;
    }

    public Orcamentos getOrcamentos() {
        return orcamentos;
    }

    public void setOrcamentos(Orcamentos orcamentos) {
        this.orcamentos = orcamentos;
    }

    public Clientes getClientes() {
        return clientes;
    }

    public void setClientes(Clientes clientes) {
        this.clientes = clientes;
    }

    public CentroCustos getCentroCustos() {
        return centroCustos;
    }

    public void setCentroCustos(CentroCustos centroCustos) {
        this.centroCustos = centroCustos;
    }

    public List<OrdensServicoServicos> getListaServicos() {
        return listaServicos;
    }

    /**
     * The setter stores the given list reference as is and does not set ordensServico on its
     * elements, so the back-reference must be set on each element separately.
     */
    public void setListaServicos(List<OrdensServicoServicos> listaServicos) {
        this.listaServicos = listaServicos;
    }

    public List<OrdensServicoOutrosServicos> getListaOutrosServicos() {
        return listaOutrosServicos;
    }

    public void setListaOutrosServicos(List<OrdensServicoOutrosServicos> listaOutrosServicos) {
        this.listaOutrosServicos = listaOutrosServicos;
    }

    public List<OrdensServicoProdutos> getListaProdutos() {
        return listaProdutos;
    }

    /**
     * Products are not cascaded, so setting this list saves nothing by itself.
     */
    public void setListaProdutos(List<OrdensServicoProdutos> listaProdutos) {
        this.listaProdutos = listaProdutos;
    }

    public List<OrdensServicoEquipamentosClientes> getListaEquipamentos() {
        return listaEquipamentos;
    }

    public void setListaEquipamentos(List<OrdensServicoEquipamentosClientes> listaEquipamentos) {
        this.listaEquipamentos = listaEquipamentos;
    }

    public BigDecimal getValorSubTotal() {
        return valorSubTotal;
    }

    public void setValorSubTotal(BigDecimal valorSubTotal) {
        this.valorSubTotal = valorSubTotal;
    }

    public Integer getNumeroOs() {
        return numeroOs;
    }

    public void setNumeroOs(Integer numeroOs) {
        this.numeroOs = numeroOs;
    }

    /**
     * clienteNome is filled only through the constructor or this setter, and it is independent of
     * clientes.
     */
    public String getClienteNome() {
        return clienteNome;
    }

    public void setClienteNome(String clienteNome) {
        this.clienteNome = clienteNome;
    }

    public String getCentroCustosNome() {
        return centroCustosNome;
    }

    public void setCentroCustosNome(String centroCustosNome) {
        this.centroCustosNome = centroCustosNome;
    }

    public String getOsSituacaoNome() {
        return osSituacaoNome;
    }

    public void setOsSituacaoNome(String osSituacaoNome) {
        this.osSituacaoNome = osSituacaoNome;
    }

    public String getTipoCondicaoNome() {
        return tipoCondicaoNome;
    }

    public void setTipoCondicaoNome(String tipoCondicaoNome) {
        this.tipoCondicaoNome = tipoCondicaoNome;
    }

    /**
     * This transient condition code may differ from tipoCondicao's own key, because the two are
     * set through separate paths.
     */
    public Integer getTipoCondicaoCodigo() {
        return tipoCondicaoCodigo;
    }

    public void setTipoCondicaoCodigo(Integer tipoCondicaoCodigo) {
        this.tipoCondicaoCodigo = tipoCondicaoCodigo;
    }

    /**
     * toString prints only codigo, so it never touches lazy collections or associations. Before
     * the first persist it shows codigo=null.
     */
    @Override
    public String toString() {
        return "modelo.OrdensServico[ codigo=" + codigo + " ]";
    }
}
