/*
 * Maps one note item to a row, holding product data, quantities and amounts, links to its header
 * and product, and the rows for its taxes, specific data and batches. The item points to its
 * header and product through its own columns. Each tax, medicamento and combustivel row is reached
 * through mappedBy, meaning the foreign key lives in that child's table and is written from the
 * child's side. None of the totals, subtotals or tax percentages is computed here. Every field is
 * saved exactly as set, so callers that change quantities or prices must also update the dependent
 * amounts.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.*;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * One item of a note, row in table nfe_detalhe. Its product, taxes, medicamento, combustivel
 * and batches are loaded with it. Saving the item cascades to the taxes, medicamento,
 * combustivel and batches; each must point back to this item through nfeDetalhe.
 */
@Entity
@Table(name = "nfe_detalhe")
public class NfeDetalheVO implements Serializable {
    /**
     * Fixed at 1, so Java serialization does not detect fields being added or removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leave this null when building a new item. The provider assigns it from the item sequence at
     * insert, one value per row because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_DETALHE_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * These product identifiers and codes are Strings, so any leading zeros and formatting are
     * stored exactly as given. None of them is checked for length or content here.
     */
    @Column(name = "codigo_produto")
    private String codigoProduto;
    @Column(name = "gtin")
    private String gtin;
    @Column(name = "gtin_unidade_tributavel")
    private String gtinUnidadeTributavel;
    @Column(name = "nome_produto")
    private String nomeProduto;
    @Column(name = "ncm")
    private String ncm;
    @Column(name = "cest")
    private String cest;
    @Column(name = "ex_tipi")
    private String exTipi;
    @Column(name = "unidade_comercial")
    private String unidadeComercial;
    @Column(name = "unidade_tributavel")
    private String unidadeTributavel;
    @Column(name = "indicador_escala_relevante")
    private String indicadorEscalaRelevante;
    @Column(name = "cnpj_fabricante_mercadoria")
    private String cnpjFabricanteMercadoria;
    @Column(name = "codigo_beneficio_fiscal_uf")
    private String codigoBeneficioFiscalUf;
    /**
     * cfop is an Integer, so it drops leading zeros and reads back as null when unset. Unboxing a
     * null value into an int throws NullPointerException.
     */
    @Column(name = "cfop")
    private Integer cfop;
    /**
     * Nothing in this mapping makes numeroItem unique within a header. Callers must number items
     * themselves.
     */
    @Column(name = "numero_item")
    private Integer numeroItem;
    /**
     * These are Integer flags, and null is possible when they are unset.
     */
    @Column(name = "entra_total")
    private Integer entraTotal;
    @Column(name = "tipo_produto_especifico")
    private Integer tipoProdutoEspecifico;
    /**
     * The quantities and unit prices are declared with 15 digits, 4 of them decimals. So 3 units
     * at 1.5 are stored as 3.0000 and 1.5000, and more than 11 digits before the point do not fit.
     */
    @Column(name = "quantidade_comercial", precision = 15, scale = 4)
    private BigDecimal quantidadeComercial;
    @Column(name = "valor_unitario_comercial", precision = 15, scale = 4)
    private BigDecimal valorUnitarioComercial;
    /**
     * Unlike the quantity and unit-price fields, these amounts declare no precision or scale, so
     * the table decides how many decimals are kept. Compare with compareTo, since 10.0 and 10.00
     * differ under equals.
     */
    @Column(name = "valor_frete")
    private BigDecimal valorFrete;
    @Column(name = "valor_outras_despesas")
    private BigDecimal valorOutrasDespesas;
    @Column(name = "valor_seguro")
    private BigDecimal valorSeguro;
    @Column(name = "valor_desconto")
    private BigDecimal valorDesconto;
    @Column(name = "valor_total_tributos")
    private BigDecimal valorTotalTributos;
    @Column(name = "valor_unitario_tributavel", precision = 15, scale = 4)
    private BigDecimal valorUnitarioTributavel;
    /**
     * The gross value, subtotal and total are plain columns. For example, raising
     * quantidadeComercial from 2 to 3 leaves valorBrutoProduto unchanged until the caller writes a
     * new value.
     */
    @Column(name = "valor_bruto_produto")
    private BigDecimal valorBrutoProduto;
    @Column(name = "quantidade_tributavel", precision = 15, scale = 4)
    private BigDecimal quantidadeTributavel;
    @Column(name = "valor_subtotal")
    private BigDecimal valorSubtotal;
    @Column(name = "valor_total")
    private BigDecimal valorTotal;
    /**
     * These four percentages are stored alongside valorTotalTributos. Nothing in this class
     * derives one from the others.
     */
    @Column(name = "percentual_tributos_nacionais")
    private BigDecimal percentualTributosNacionais;
    @Column(name = "percentual_tributos_importados")
    private BigDecimal percentualTributosImportados;
    @Column(name = "percentual_tributos_estadual")
    private BigDecimal percentualTributosEstadual;
    @Column(name = "percentual_tributos_municipal")
    private BigDecimal percentualTributosMunicipal;
    /**
     * There is no cascade on this link. The header must already be managed or saved when the item
     * is flushed, and saving the item never saves the header.
     */
    @JoinColumn(name = "nfe_cabecalho_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private NfeCabecalho nfeCabecalho;
    /**
     * There is no cascade here either. The product must already exist when the item is flushed,
     * and deleting the item leaves the product row in place.
     */
    @JoinColumn(name = "produtos_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Produtos produtos;
    /**
     * This is the inverse side, so nfe_detalhe_codigo is written only from the ICMS row's own
     * field. CascadeType.ALL also removes these rows when the item is removed. Setting a field
     * here to null does not delete the old row, because orphanRemoval is not set.
     */
    @OneToOne(mappedBy = "nfeDetalhe", cascade = CascadeType.ALL)
    private NfeDetalheImpostoIcms nfeDetalheImpostoIcms;
    @OneToOne(mappedBy = "nfeDetalhe", cascade = CascadeType.ALL)
    private NfeDetalheImpostoIpi nfeDetalheImpostoIpi;
    @OneToOne(mappedBy = "nfeDetalhe", cascade = CascadeType.ALL)
    private NfeDetalheImpostoPis nfeDetalheImpostoPis;
    @OneToOne(mappedBy = "nfeDetalhe", cascade = CascadeType.ALL)
    private NfeDetalheImpostoCofins nfeDetalheImpostoCofins;
    @OneToOne(mappedBy = "nfeDetalhe", cascade = CascadeType.ALL)
    private NfeDetEspecificoMedicamento medicamento;
    /**
     * mappedBy requires NfeDetEspecificoCombustivel to have a property named nfeDetalhe, or the
     * mapping fails when the persistence unit starts.
     */
    @OneToOne(mappedBy = "nfeDetalhe", cascade = CascadeType.ALL)
    private NfeDetEspecificoCombustivel combustivel;
    /**
     * This list is loaded eagerly. When several items are loaded by one query, SUBSELECT fetches
     * all their batches in a single second query instead of one query per item. The batches come
     * back sorted by their codigo. Removing a batch from the list does not delete its row, because
     * orphanRemoval is not set.
     */
    @OneToMany(mappedBy = "nfeDetalhe", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy(value = "codigo")
    private List<NfeDetalheRastro> listaRastro;

    public NfeDetalheVO() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getGtinUnidadeTributavel() {
        return gtinUnidadeTributavel;
    }

    public void setGtinUnidadeTributavel(String gtinUnidadeTributavel) {
        this.gtinUnidadeTributavel = gtinUnidadeTributavel;
    }

    public String getNomeProduto() {
        return nomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        this.nomeProduto = nomeProduto;
    }

    public String getNcm() {
        return ncm;
    }

    public void setNcm(String ncm) {
        this.ncm = ncm;
    }

    public String getCest() {
        return cest;
    }

    public void setCest(String cest) {
        this.cest = cest;
    }

    public String getExTipi() {
        return exTipi;
    }

    public void setExTipi(String exTipi) {
        this.exTipi = exTipi;
    }

    public String getUnidadeComercial() {
        return unidadeComercial;
    }

    public void setUnidadeComercial(String unidadeComercial) {
        this.unidadeComercial = unidadeComercial;
    }

    public String getUnidadeTributavel() {
        return unidadeTributavel;
    }

    public void setUnidadeTributavel(String unidadeTributavel) {
        this.unidadeTributavel = unidadeTributavel;
    }

    public String getIndicadorEscalaRelevante() {
        return indicadorEscalaRelevante;
    }

    public void setIndicadorEscalaRelevante(String indicadorEscalaRelevante) {
        this.indicadorEscalaRelevante = indicadorEscalaRelevante;
    }

    public String getCnpjFabricanteMercadoria() {
        return cnpjFabricanteMercadoria;
    }

    public void setCnpjFabricanteMercadoria(String cnpjFabricanteMercadoria) {
        this.cnpjFabricanteMercadoria = cnpjFabricanteMercadoria;
    }

    public String getCodigoBeneficioFiscalUf() {
        return codigoBeneficioFiscalUf;
    }

    public void setCodigoBeneficioFiscalUf(String codigoBeneficioFiscalUf) {
        this.codigoBeneficioFiscalUf = codigoBeneficioFiscalUf;
    }

    public Integer getCfop() {
        return cfop;
    }

    public void setCfop(Integer cfop) {
        this.cfop = cfop;
    }

    public Integer getNumeroItem() {
        return numeroItem;
    }

    public void setNumeroItem(Integer numeroItem) {
        this.numeroItem = numeroItem;
    }

    public Integer getEntraTotal() {
        return entraTotal;
    }

    public void setEntraTotal(Integer entraTotal) {
        this.entraTotal = entraTotal;
    }

    public Integer getTipoProdutoEspecifico() {
        return tipoProdutoEspecifico;
    }

    public void setTipoProdutoEspecifico(Integer tipoProdutoEspecifico) {
        this.tipoProdutoEspecifico = tipoProdutoEspecifico;
    }

    public BigDecimal getQuantidadeComercial() {
        return quantidadeComercial;
    }

    public void setQuantidadeComercial(BigDecimal quantidadeComercial) {
        this.quantidadeComercial = quantidadeComercial;
    }

    public BigDecimal getValorUnitarioComercial() {
        return valorUnitarioComercial;
    }

    public void setValorUnitarioComercial(BigDecimal valorUnitarioComercial) {
        this.valorUnitarioComercial = valorUnitarioComercial;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getValorOutrasDespesas() {
        return valorOutrasDespesas;
    }

    public void setValorOutrasDespesas(BigDecimal valorOutrasDespesas) {
        this.valorOutrasDespesas = valorOutrasDespesas;
    }

    public BigDecimal getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(BigDecimal valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorTotalTributos() {
        return valorTotalTributos;
    }

    public void setValorTotalTributos(BigDecimal valorTotalTributos) {
        this.valorTotalTributos = valorTotalTributos;
    }

    public BigDecimal getValorUnitarioTributavel() {
        return valorUnitarioTributavel;
    }

    public void setValorUnitarioTributavel(BigDecimal valorUnitarioTributavel) {
        this.valorUnitarioTributavel = valorUnitarioTributavel;
    }

    public BigDecimal getValorBrutoProduto() {
        return valorBrutoProduto;
    }

    public void setValorBrutoProduto(BigDecimal valorBrutoProduto) {
        this.valorBrutoProduto = valorBrutoProduto;
    }

    public BigDecimal getQuantidadeTributavel() {
        return quantidadeTributavel;
    }

    public void setQuantidadeTributavel(BigDecimal quantidadeTributavel) {
        this.quantidadeTributavel = quantidadeTributavel;
    }

    public BigDecimal getValorSubtotal() {
        return valorSubtotal;
    }

    public void setValorSubtotal(BigDecimal valorSubtotal) {
        this.valorSubtotal = valorSubtotal;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public BigDecimal getPercentualTributosNacionais() {
        return percentualTributosNacionais;
    }

    public void setPercentualTributosNacionais(BigDecimal percentualTributosNacionais) {
        this.percentualTributosNacionais = percentualTributosNacionais;
    }

    public BigDecimal getPercentualTributosImportados() {
        return percentualTributosImportados;
    }

    public void setPercentualTributosImportados(BigDecimal percentualTributosImportados) {
        this.percentualTributosImportados = percentualTributosImportados;
    }

    public BigDecimal getPercentualTributosEstadual() {
        return percentualTributosEstadual;
    }

    public void setPercentualTributosEstadual(BigDecimal percentualTributosEstadual) {
        this.percentualTributosEstadual = percentualTributosEstadual;
    }

    public BigDecimal getPercentualTributosMunicipal() {
        return percentualTributosMunicipal;
    }

    public void setPercentualTributosMunicipal(BigDecimal percentualTributosMunicipal) {
        this.percentualTributosMunicipal = percentualTributosMunicipal;
    }

    public NfeCabecalho getNfeCabecalho() {
        return nfeCabecalho;
    }

    public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
        this.nfeCabecalho = nfeCabecalho;
    }

    public Produtos getProdutos() {
        return produtos;
    }

    public void setProdutos(Produtos produtos) {
        this.produtos = produtos;
    }

    public NfeDetalheImpostoIcms getNfeDetalheImpostoIcms() {
        return nfeDetalheImpostoIcms;
    }

    public void setNfeDetalheImpostoIcms(NfeDetalheImpostoIcms nfeDetalheImpostoIcms) {
        this.nfeDetalheImpostoIcms = nfeDetalheImpostoIcms;
    }

    public NfeDetalheImpostoIpi getNfeDetalheImpostoIpi() {
        return nfeDetalheImpostoIpi;
    }

    public void setNfeDetalheImpostoIpi(NfeDetalheImpostoIpi nfeDetalheImpostoIpi) {
        this.nfeDetalheImpostoIpi = nfeDetalheImpostoIpi;
    }

    public NfeDetalheImpostoPis getNfeDetalheImpostoPis() {
        return nfeDetalheImpostoPis;
    }

    public void setNfeDetalheImpostoPis(NfeDetalheImpostoPis nfeDetalheImpostoPis) {
        this.nfeDetalheImpostoPis = nfeDetalheImpostoPis;
    }

    public NfeDetalheImpostoCofins getNfeDetalheImpostoCofins() {
        return nfeDetalheImpostoCofins;
    }

    public void setNfeDetalheImpostoCofins(NfeDetalheImpostoCofins nfeDetalheImpostoCofins) {
        this.nfeDetalheImpostoCofins = nfeDetalheImpostoCofins;
    }

    public NfeDetEspecificoMedicamento getMedicamento() {
        return medicamento;
    }

    public void setMedicamento(NfeDetEspecificoMedicamento medicamento) {
        this.medicamento = medicamento;
    }

    public NfeDetEspecificoCombustivel getCombustivel() {
        return combustivel;
    }

    public void setCombustivel(NfeDetEspecificoCombustivel combustivel) {
        this.combustivel = combustivel;
    }

    /**
     * Returns the list itself, so adding to it changes what cascades on the next save. On a new
     * item that has not been loaded, it is null until setListaRastro is called.
     */
    public List<NfeDetalheRastro> getListaRastro() {
        return listaRastro;
    }

    public void setListaRastro(List<NfeDetalheRastro> listaRastro) {
        this.listaRastro = listaRastro;
    }
}
