/*
 * Maps a row of the compras table: a purchase with entry and registration dates, a
 * numeroNotaFiscal, freight, entry, discount and total amounts, and required links to
 * TipoCondicao, PlanoContas, Funcionarios, Fornecedores and CentroCustos. Its items are reached
 * through listaComprasItens, and ComprasItens owns that relation through its compras field. Four
 * @Transient fields hold display values that are never stored. The eight-argument constructor
 * fills them so a listing row can be built from selected columns without the linked entities. No
 * method here derives the total from items, freight or discount.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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
@Table(name = "compras")
public class Compras implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key is taken one value per insert from the GEN_COMPRAS_ID sequence, since allocationSize
     * is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_COMPRAS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "data_entrada")
    @Temporal(TemporalType.DATE)
    private Date dataEntrada;
    @Lob
    @Column(name = "descricao")
    private String descricao;
    @Column(name = "numero_nota_fiscal")
    private Integer numeroNotaFiscal;
    /**
     * The registration day is required. dataEntrada, by contrast, may stay null.
     */
    @Basic(optional = false)
    @Column(name = "data_cadastro")
    @Temporal(TemporalType.DATE)
    private Date dataCadastro;
    /**
     * valorFrete, valorEntrada, taxaDesconto and valorDesconto are nullable and independent. No
     * method derives valorDesconto from taxaDesconto or folds any of them into valorTotal, so any
     * relation between them is up to the caller.
     */
    @Column(name = "valor_frete")
    private BigDecimal valorFrete;
    @Column(name = "valor_entrada")
    private BigDecimal valorEntrada;
    @Column(name = "taxa_desconto")
    private BigDecimal taxaDesconto;
    @Column(name = "valor_desconto")
    private BigDecimal valorDesconto;
    /**
     * The total is required and set directly by callers; it is not computed from
     * listaComprasItens.
     */
    @Basic(optional = false)
    @Column(name = "valor_total")
    private BigDecimal valorTotal;
    
    /**
     * The five associations declared optional = false must all be set before persisting. ManyToOne
     * defaults to eager fetch, so loading a purchase also loads them.
     */
    @JoinColumn(name = "tipo_condicao_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private TipoCondicao tipoCondicao;
    @JoinColumn(name = "plano_contas_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private PlanoContas planoContas;
    @JoinColumn(name = "funcionarios_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Funcionarios funcionarios;
    @JoinColumn(name = "fornecedores_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Fornecedores fornecedores;
    @JoinColumn(name = "centro_custos_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private CentroCustos centroCustos;
    /**
     * This is the inverse side: ComprasItens holds the foreign key, so adding to or removing from
     * this list alone writes nothing, and each item's compras must be set. No cascade is declared,
     * so items are saved on their own. The list loads lazily by default, in ascending ComprasItens
     * codigo order.
     */
    @OneToMany(mappedBy = "compras")
    @OrderBy(value = "codigo")
    private List<ComprasItens> listaComprasItens;
    /**
     * This is the only association here that may be null.
     */
    @JoinColumn(name = "nfe_cabecalho_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private NfeCabecalho nfeCabecalho;
    @Transient
    private String fornecedorNome;
    @Transient
    private String centroCustosNome;
    @Transient
    private Integer tipoCondicaoCodigo;
    @Transient
    private String tipoCondicaoNome;

    public Compras() {
    }

    public Compras(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * Sets only the required scalar columns. The five required associations still need their
     * setters before persisting.
     */
    public Compras(Integer codigo, Date dataCadastro, BigDecimal valorTotal) {
        this.codigo = codigo;
        this.dataCadastro = dataCadastro;
        this.valorTotal = valorTotal;
    }
    
    /**
     * Fills columns and transient display values while leaving every association null. For
     * example, new Compras(7, d, "X", t, 123, "Y", 2, "Z") gives getFornecedores() null but
     * getFornecedorNome() "X", and getTipoCondicaoCodigo() 2 with getTipoCondicao() null.
     */
    public Compras(Integer codigo, Date dataCadastro, String fornecedorNome, BigDecimal valorTotal, Integer numeroNotaFiscal, 
            String centroCustosNome, Integer tipoCondicaoCodigo, String tipoCondicaoNome) {
        this.codigo = codigo;
        this.dataCadastro = dataCadastro;
        this.fornecedorNome = fornecedorNome;
        this.valorTotal = valorTotal;
        this.numeroNotaFiscal = numeroNotaFiscal;
        this.centroCustosNome = centroCustosNome;
        this.tipoCondicaoCodigo = tipoCondicaoCodigo;
        this.tipoCondicaoNome = tipoCondicaoNome;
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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getNumeroNotaFiscal() {
        return numeroNotaFiscal;
    }

    public void setNumeroNotaFiscal(Integer numeroNotaFiscal) {
        this.numeroNotaFiscal = numeroNotaFiscal;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getValorEntrada() {
        return valorEntrada;
    }

    public void setValorEntrada(BigDecimal valorEntrada) {
        this.valorEntrada = valorEntrada;
    }

    public BigDecimal getTaxaDesconto() {
        return taxaDesconto;
    }

    public void setTaxaDesconto(BigDecimal taxaDesconto) {
        this.taxaDesconto = taxaDesconto;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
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

    public Funcionarios getFuncionarios() {
        return funcionarios;
    }

    public void setFuncionarios(Funcionarios funcionarios) {
        this.funcionarios = funcionarios;
    }

    public Fornecedores getFornecedores() {
        return fornecedores;
    }

    public void setFornecedores(Fornecedores fornecedores) {
        this.fornecedores = fornecedores;
    }

    public CentroCustos getCentroCustos() {
        return centroCustos;
    }

    public void setCentroCustos(CentroCustos centroCustos) {
        this.centroCustos = centroCustos;
    }

    /**
     * Returns the list field itself, so changes made through it affect this instance. On a newly
     * built instance it is null until set.
     */
    public List<ComprasItens> getListaComprasItens() {
        return listaComprasItens;
    }

    public void setListaComprasItens(List<ComprasItens> listaComprasItens) {
        this.listaComprasItens = listaComprasItens;
    }

    public NfeCabecalho getNfeCabecalho() {
        return nfeCabecalho;
    }

    public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
        this.nfeCabecalho = nfeCabecalho;
    }

    public String getFornecedorNome() {
        return fornecedorNome;
    }

    public void setFornecedorNome(String fornecedorNome) {
        this.fornecedorNome = fornecedorNome;
    }

    public String getCentroCustosNome() {
        return centroCustosNome;
    }

    public void setCentroCustosNome(String centroCustosNome) {
        this.centroCustosNome = centroCustosNome;
    }

    public String getTipoCondicaoNome() {
        return tipoCondicaoNome;
    }

    public Integer getTipoCondicaoCodigo() {
        return tipoCondicaoCodigo;
    }

    public void setTipoCondicaoCodigo(Integer tipoCondicaoCodigo) {
        this.tipoCondicaoCodigo = tipoCondicaoCodigo;
    }

    public void setTipoCondicaoNome(String tipoCondicaoNome) {
        this.tipoCondicaoNome = tipoCondicaoNome;
    }

    @Override
    public String toString() {
        // Only codigo is shown, so an unsaved purchase prints codigo=null.
        return "modelo.Compras[ codigo=" + codigo + " ]";
    }

}
