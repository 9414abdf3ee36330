/*
 * Maps a note header row onto text identifiers, integer codes, three timestamps and BigDecimal
 * totals, plus an operation reference and the emitter, recipient, transport, payment and item
 * children. The fifteen-argument constructor fills a summary subset, including transient recipient
 * and operation text that the provider neither saves nor loads. Full notes come from the provider
 * and carry every column and child, while summary objects carry only what the constructor set.
 * Several fields expose only a setter, so their stored values are never read back through this
 * class.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.*;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Header of an NF-e / NFC-e note in table nfe_cabecalho. Emitente, destinatario, transporte,
 * payments and items are loaded with the note (the lists eagerly, by subselect), so all of it
 * can be read after the EntityManager is closed. Saving the note cascades to all of them; each
 * child must point back to this note through its nfeCabecalho field.
 */
@Entity
@Table(name = "nfe_cabecalho")
public class NfeCabecalho implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * codigo is null until persist draws one value from GEN_NFE_CABECALHO_ID; allocationSize 1
     * means no keys are held in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_CABECALHO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Stored as text, so any leading zeros in the column survive, which an Integer would drop.
     */
    @Column(name = "codigo_numerico")
    private String codigoNumerico;
    @Column(name = "natureza_operacao")
    private String naturezaOperacao;
    /**
     * Model code as text; compare it with String.equals, not ==, since loaded values are separate
     * String objects.
     */
    @Column(name = "codigo_modelo")
    private String codigoModelo;
    /**
     * Series and number are strings, so ordering them sorts by characters ("10" before "9"); parse
     * them before any numeric comparison or range check.
     */
    @Column(name = "serie")
    private String serie;
    @Column(name = "numero")
    private String numero;
    /**
     * Access key and its digit sit in separate columns, and the summary constructor fills both.
     */
    @Column(name = "chave_acesso")
    private String chaveAcesso;
    @Column(name = "digito_chave_acesso")
    private String digitoChaveAcesso;
    /**
     * Process version as free text, with no format enforced here.
     */
    @Column(name = "versao_processo_emissao")
    private String versaoProcessoEmissao;
    /**
     * The foreign-trade and purchase reference fields below are free text with the provider's
     * default column length.
     */
    @Column(name = "comex_uf_embarque")
    private String comexUfEmbarque;
    @Column(name = "comex_local_embarque")
    private String comexLocalEmbarque;
    @Column(name = "comex_local_despacho")
    private String comexLocalDespacho;
    @Column(name = "compra_nota_empenho")
    private String compraNotaEmpenho;
    @Column(name = "compra_pedido")
    private String compraPedido;
    @Column(name = "compra_contrato")
    private String compraContrato;
    /**
     * Additional information for the tax authority and for the taxpayer are kept as separate text
     * columns.
     */
    @Column(name = "informacoes_add_fisco")
    private String informacoesAddFisco;
    @Column(name = "informacoes_add_contribuinte")
    private String informacoesAddContribuinte;
    /**
     * Receipt and authorization protocol are text; each stays null until something sets it.
     */
    @Column(name = "recibo_envio")
    private String reciboEnvio;
    @Column(name = "protocolo_autorizacao")
    private String protocoloAutorizacao;
    /**
     * No length is given, so generated DDL uses the JPA default of 255, unlike the 256 in
     * NfceConfiguracao; a reason copied from there can be one character longer than this column.
     */
    @Column(name = "justificativa_contingencia")
    private String justificativaContingencia;
    /**
     * Written only through setImportado; no getter exposes it.
     */
    @Column(name = "importado")
    private String importado;
    /**
     * Integer codes follow: each is a wrapper, so an empty column reads as null, and unboxing that
     * into int throws.
     */
    @Column(name = "uf_emitente")
    private Integer ufEmitente;
    @Column(name = "ambiente")
    private Integer ambiente;
    @Column(name = "processo_emissao")
    private Integer processoEmissao;
    @Column(name = "codigo_municipio")
    private Integer codigoMunicipio;
    @Column(name = "local_destino")
    private Integer localDestino;
    @Column(name = "consumidor_operacao")
    private Integer consumidorOperacao;
    @Column(name = "consumidor_presenca")
    private Integer consumidorPresenca;
    @Column(name = "indicador_intermediador")
    private Integer indicadorIntermediador;
    @Column(name = "tipo_operacao")
    private Integer tipoOperacao;
    /**
     * Emission type is one of the values the summary constructor takes, so it is present on both
     * full and summary objects.
     */
    @Column(name = "tipo_emissao")
    private Integer tipoEmissao;
    @Column(name = "finalidade_emissao")
    private Integer finalidadeEmissao;
    @Column(name = "formato_impressao_danfe")
    private Integer formatoImpressaoDanfe;
    @Column(name = "indicador_forma_pagamento")
    private Integer indicadorFormaPagamento;
    /**
     * Also set by the summary constructor, so lists built from it can show or filter by status.
     */
    @Column(name = "status_nota")
    private Integer statusNota;
    /**
     * Only a setter exists; the value is saved with the row but never read back through this
     * class.
     */
    @Column(name = "sinc_app")
    private Integer sincApp;
    /**
     * TIMESTAMP keeps date and time; the getter hands out the stored Date itself, so changing it
     * changes the note.
     */
    @Column(name = "data_hora_emissao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataHoraEmissao;
    @Column(name = "data_hora_entrada_saida")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataHoraEntradaSaida;
    /**
     * Null on any row that has no contingency entry time.
     */
    @Column(name = "data_entrada_contingencia")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEntradaContingencia;
    /**
     * All amounts below are BigDecimal with no scale given, so each keeps the scale the column
     * returns; sums must check for null first, and equality should use compareTo, since 1.0 and
     * 1.00 are not equals.
     */
    @Column(name = "valor_icms_desonerado")
    private BigDecimal valorIcmsDesonerado;
    @Column(name = "valor_imposto_importacao")
    private BigDecimal valorImpostoImportacao;
    @Column(name = "valor_deducao_issqn")
    private BigDecimal valorDeducaoIssqn;
    @Column(name = "outras_retencoes_issqn")
    private BigDecimal outrasRetencoesIssqn;
    @Column(name = "desconto_incondicionado_issqn")
    private BigDecimal descontoIncondicionadoIssqn;
    @Column(name = "desconto_condicionado_issqn")
    private BigDecimal descontoCondicionadoIssqn;
    /**
     * Total ISSQN retention is a separate column; the class does not derive it from the
     * withholding fields around it.
     */
    @Column(name = "total_retencao_issqn")
    private BigDecimal totalRetencaoIssqn;
    @Column(name = "valor_retido_pis")
    private BigDecimal valorRetidoPis;
    @Column(name = "valor_retido_cofins")
    private BigDecimal valorRetidoCofins;
    @Column(name = "valor_retido_csll")
    private BigDecimal valorRetidoCsll;
    @Column(name = "base_calculo_irrf")
    private BigDecimal baseCalculoIrrf;
    @Column(name = "valor_retido_irrf")
    private BigDecimal valorRetidoIrrf;
    @Column(name = "base_calculo_previdencia")
    private BigDecimal baseCalculoPrevidencia;
    @Column(name = "valor_retido_previdencia")
    private BigDecimal valorRetidoPrevidencia;
    /**
     * Freight, insurance, other expenses and discount are stored on the header as given; the class
     * does not recompute them from items.
     */
    @Column(name = "valor_frete")
    private BigDecimal valorFrete;
    @Column(name = "valor_despesas_acessorias")
    private BigDecimal valorDespesasAcessorias;
    @Column(name = "valor_seguro")
    private BigDecimal valorSeguro;
    @Column(name = "valor_desconto")
    private BigDecimal valorDesconto;
    @Column(name = "valor_servicos")
    private BigDecimal valorServicos;
    @Column(name = "base_calculo_issqn")
    private BigDecimal baseCalculoIssqn;
    @Column(name = "valor_issqn")
    private BigDecimal valorIssqn;
    @Column(name = "valor_pis_issqn")
    private BigDecimal valorPisIssqn;
    @Column(name = "valor_cofins_issqn")
    private BigDecimal valorCofinsIssqn;
    /**
     * Product total and note total are independent columns: for example, products 100.00 with
     * discount 10.00 are not turned into 90.00 by anything here.
     */
    @Column(name = "valor_total_produtos")
    private BigDecimal valorTotalProdutos;
    @Column(name = "base_calculo_icms")
    private BigDecimal baseCalculoIcms;
    @Column(name = "valor_icms")
    private BigDecimal valorIcms;
    @Column(name = "base_calculo_icms_st")
    private BigDecimal baseCalculoIcmsSt;
    @Column(name = "valor_icms_st")
    private BigDecimal valorIcmsSt;
    @Column(name = "valor_ipi")
    private BigDecimal valorIpi;
    @Column(name = "valor_pis")
    private BigDecimal valorPis;
    @Column(name = "valor_cofins")
    private BigDecimal valorCofins;
    /**
     * The FCP and interstate ICMS shares are separate columns, each null until set.
     */
    @Column(name = "valor_fcp_uf_destino")
    private BigDecimal valorFcpUfDestino;
    @Column(name = "valor_icms_uf_destino")
    private BigDecimal valorIcmsUfDestino;
    @Column(name = "valor_icms_uf_remetente")
    private BigDecimal valorIcmsUfRemetente;
    @Column(name = "valor_fcp")
    private BigDecimal valorFcp;
    @Column(name = "valor_fcp_st")
    private BigDecimal valorFcpSt;
    @Column(name = "valor_fcp_st_retido")
    private BigDecimal valorFcpStRetido;
    @Column(name = "valor_ipi_devolvido")
    private BigDecimal valorIpiDevolvido;
    /**
     * Stored as given, with no link kept to the per-item values.
     */
    @Column(name = "valor_total_tributos")
    private BigDecimal valorTotalTributos;
    /**
     * Set by the summary constructor too, so summary objects carry the amount even without items.
     */
    @Column(name = "valor_total")
    private BigDecimal valorTotal;
    /**
     * Change is its own column; nothing here checks it against payments minus total.
     */
    @Column(name = "troco")
    private BigDecimal troco;
    /**
     * Eager by default and reachable here only through setOperacaoFiscal; code that needs the
     * operation's text uses the transient operacaoFiscalDescricao.
     */
    @JoinColumn(name = "operacao_fiscal_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private OperacaoFiscal operacaoFiscal;
    /**
     * mappedBy makes this the inverse side: the foreign key column lives in the child's table, so
     * only the child's nfeCabecalho decides the stored link.
     */
    @OneToOne(mappedBy = "nfeCabecalho", cascade = CascadeType.ALL)
    private NfeEmitente emitente;
    /**
     * Inverse one-to-one like emitente; cascade ALL makes persist, merge and remove of the note
     * also apply to the recipient.
     */
    @OneToOne(mappedBy = "nfeCabecalho", cascade = CascadeType.ALL)
    private NfeDestinatario destinatario;
    /**
     * Inverse one-to-one like emitente; transport data is saved and removed together with the
     * note.
     */
    @OneToOne(mappedBy = "nfeCabecalho", cascade = CascadeType.ALL)
    private NfeTransporte transporte;
    /**
     * Sorted by ascending codigo on load. Cascade has no orphanRemoval, so taking a payment out of
     * the list leaves its row in the table.
     */
    @OneToMany(mappedBy = "nfeCabecalho", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy(value = "codigo")
    private List<NfeFormaPagamento> listaNfeFormaPagamento;
    /**
     * Items load by ascending codigo; the subselect fetch loads each list in its own query, so the
     * two lists never multiply each other's rows in one join.
     */
    @OneToMany(mappedBy = "nfeCabecalho", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy(value = "codigo")
    private List<NfeDetalheVO> listaNfeDetalhe;
    /**
     * Transient fields are not columns: they are filled by the summary constructor or setters and
     * are null on a note the provider loaded.
     */
    @Transient
    private String operacaoFiscalDescricao;
    @Transient
    private String destinatarioNome;
    @Transient
    private String destinatarioCpfCnpj;
    @Transient
    private String destinatarioNomeMunicipio;
    @Transient
    private String destinatarioUf;

    public NfeCabecalho() {
    }

    /**
     * Summary constructor: it sets fifteen values and leaves every other column, child and list
     * null. Merging such an object, for example through ControleGenerico.atualizar, copies those
     * nulls onto the stored row.
     */
    public NfeCabecalho(Integer codigo, Integer tipoEmissao, String chaveAcesso,
            String codigoModelo, String serie, String numero, Date dataHoraEmissao,
            BigDecimal valorTotal, Integer statusNota, String operacaoFiscalDescricao,
            String destinatarioNome, String destinatarioCpfCnpj, String destinatarioNomeMunicipio,
            String destinatarioUf, String digitoChaveAcesso) {
        // The key lets a summary be matched to its full note, which can be reloaded by codigo when
        // all data is needed.
        this.codigo = codigo;
        this.tipoEmissao = tipoEmissao;
        this.chaveAcesso = chaveAcesso;
        this.codigoModelo = codigoModelo;
        this.serie = serie;
        this.numero = numero;
        this.dataHoraEmissao = dataHoraEmissao;
        this.valorTotal = valorTotal;
        this.statusNota = statusNota;
        // The five transient display values come only from here or their setters, never from the
        // table.
        this.operacaoFiscalDescricao = operacaoFiscalDescricao;
        this.destinatarioNome = destinatarioNome;
        this.destinatarioCpfCnpj = destinatarioCpfCnpj;
        this.destinatarioNomeMunicipio = destinatarioNomeMunicipio;
        this.destinatarioUf = destinatarioUf;
        // The check digit is the last argument, after the recipient fields, so callers must pass
        // it in that position.
        this.digitoChaveAcesso = digitoChaveAcesso;
    }

    /**
     * Returns null on an object that has not been persisted and was not built with a key.
     */
    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCodigoNumerico() {
        return codigoNumerico;
    }

    public void setCodigoNumerico(String codigoNumerico) {
        this.codigoNumerico = codigoNumerico;
    }

    public String getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(String naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public String getCodigoModelo() {
        return codigoModelo;
    }

    public void setCodigoModelo(String codigoModelo) {
        this.codigoModelo = codigoModelo;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }

    public String getDigitoChaveAcesso() {
        return digitoChaveAcesso;
    }

    public void setDigitoChaveAcesso(String digitoChaveAcesso) {
        this.digitoChaveAcesso = digitoChaveAcesso;
    }

    public String getVersaoProcessoEmissao() {
        return versaoProcessoEmissao;
    }

    public void setVersaoProcessoEmissao(String versaoProcessoEmissao) {
        this.versaoProcessoEmissao = versaoProcessoEmissao;
    }

    public String getComexUfEmbarque() {
        return comexUfEmbarque;
    }

    public void setComexUfEmbarque(String comexUfEmbarque) {
        this.comexUfEmbarque = comexUfEmbarque;
    }

    public String getComexLocalEmbarque() {
        return comexLocalEmbarque;
    }

    public void setComexLocalEmbarque(String comexLocalEmbarque) {
        this.comexLocalEmbarque = comexLocalEmbarque;
    }

    public String getComexLocalDespacho() {
        return comexLocalDespacho;
    }

    public void setComexLocalDespacho(String comexLocalDespacho) {
        this.comexLocalDespacho = comexLocalDespacho;
    }

    public String getCompraNotaEmpenho() {
        return compraNotaEmpenho;
    }

    public void setCompraNotaEmpenho(String compraNotaEmpenho) {
        this.compraNotaEmpenho = compraNotaEmpenho;
    }

    public String getCompraPedido() {
        return compraPedido;
    }

    public void setCompraPedido(String compraPedido) {
        this.compraPedido = compraPedido;
    }

    public String getCompraContrato() {
        return compraContrato;
    }

    public void setCompraContrato(String compraContrato) {
        this.compraContrato = compraContrato;
    }

    public String getInformacoesAddFisco() {
        return informacoesAddFisco;
    }

    public void setInformacoesAddFisco(String informacoesAddFisco) {
        this.informacoesAddFisco = informacoesAddFisco;
    }

    public String getInformacoesAddContribuinte() {
        return informacoesAddContribuinte;
    }

    public void setInformacoesAddContribuinte(String informacoesAddContribuinte) {
        this.informacoesAddContribuinte = informacoesAddContribuinte;
    }

    public String getReciboEnvio() {
        return reciboEnvio;
    }

    public void setReciboEnvio(String reciboEnvio) {
        this.reciboEnvio = reciboEnvio;
    }

    public String getProtocoloAutorizacao() {
        return protocoloAutorizacao;
    }

    public void setProtocoloAutorizacao(String protocoloAutorizacao) {
        this.protocoloAutorizacao = protocoloAutorizacao;
    }

    public String getJustificativaContingencia() {
        return justificativaContingencia;
    }

    public void setJustificativaContingencia(String justificativaContingencia) {
        this.justificativaContingencia = justificativaContingencia;
    }

    /**
     * Sole way to change importado; the value reaches the row when the note is saved.
     */
    public void setImportado(String importado) {
        this.importado = importado;
    }

    public Integer getUfEmitente() {
        return ufEmitente;
    }

    public void setUfEmitente(Integer ufEmitente) {
        this.ufEmitente = ufEmitente;
    }

    public Integer getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(Integer ambiente) {
        this.ambiente = ambiente;
    }

    public Integer getProcessoEmissao() {
        return processoEmissao;
    }

    public void setProcessoEmissao(Integer processoEmissao) {
        this.processoEmissao = processoEmissao;
    }

    public Integer getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(Integer codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
    }

    public Integer getLocalDestino() {
        return localDestino;
    }

    public void setLocalDestino(Integer localDestino) {
        this.localDestino = localDestino;
    }

    public Integer getConsumidorOperacao() {
        return consumidorOperacao;
    }

    public void setConsumidorOperacao(Integer consumidorOperacao) {
        this.consumidorOperacao = consumidorOperacao;
    }

    public Integer getConsumidorPresenca() {
        return consumidorPresenca;
    }

    public void setConsumidorPresenca(Integer consumidorPresenca) {
        this.consumidorPresenca = consumidorPresenca;
    }

    public Integer getIndicadorIntermediador() {
        return indicadorIntermediador;
    }

    public void setIndicadorIntermediador(Integer indicadorIntermediador) {
        this.indicadorIntermediador = indicadorIntermediador;
    }

    public Integer getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(Integer tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public Integer getTipoEmissao() {
        return tipoEmissao;
    }

    public void setTipoEmissao(Integer tipoEmissao) {
        this.tipoEmissao = tipoEmissao;
    }

    public Integer getFinalidadeEmissao() {
        return finalidadeEmissao;
    }

    public void setFinalidadeEmissao(Integer finalidadeEmissao) {
        this.finalidadeEmissao = finalidadeEmissao;
    }

    public Integer getFormatoImpressaoDanfe() {
        return formatoImpressaoDanfe;
    }

    public void setFormatoImpressaoDanfe(Integer formatoImpressaoDanfe) {
        this.formatoImpressaoDanfe = formatoImpressaoDanfe;
    }

    public Integer getIndicadorFormaPagamento() {
        return indicadorFormaPagamento;
    }

    public void setIndicadorFormaPagamento(Integer indicadorFormaPagamento) {
        this.indicadorFormaPagamento = indicadorFormaPagamento;
    }

    /**
     * Read both from full notes and from summary objects, since the constructor sets it.
     */
    public Integer getStatusNota() {
        return statusNota;
    }

    public void setStatusNota(Integer statusNota) {
        this.statusNota = statusNota;
    }

    /**
     * Only a setter exists for sincApp; a value read from the row stays inside the object.
     */
    public void setSincApp(Integer sincApp) {
        this.sincApp = sincApp;
    }

    /**
     * Returns the stored Date instance, not a copy.
     */
    public Date getDataHoraEmissao() {
        return dataHoraEmissao;
    }

    public void setDataHoraEmissao(Date dataHoraEmissao) {
        this.dataHoraEmissao = dataHoraEmissao;
    }

    public Date getDataHoraEntradaSaida() {
        return dataHoraEntradaSaida;
    }

    public void setDataHoraEntradaSaida(Date dataHoraEntradaSaida) {
        this.dataHoraEntradaSaida = dataHoraEntradaSaida;
    }

    public Date getDataEntradaContingencia() {
        return dataEntradaContingencia;
    }

    public void setDataEntradaContingencia(Date dataEntradaContingencia) {
        this.dataEntradaContingencia = dataEntradaContingencia;
    }

    public BigDecimal getValorIcmsDesonerado() {
        return valorIcmsDesonerado;
    }

    public void setValorIcmsDesonerado(BigDecimal valorIcmsDesonerado) {
        this.valorIcmsDesonerado = valorIcmsDesonerado;
    }

    public BigDecimal getValorImpostoImportacao() {
        return valorImpostoImportacao;
    }

    public void setValorImpostoImportacao(BigDecimal valorImpostoImportacao) {
        this.valorImpostoImportacao = valorImpostoImportacao;
    }

    public BigDecimal getValorDeducaoIssqn() {
        return valorDeducaoIssqn;
    }

    public void setValorDeducaoIssqn(BigDecimal valorDeducaoIssqn) {
        this.valorDeducaoIssqn = valorDeducaoIssqn;
    }

    public BigDecimal getOutrasRetencoesIssqn() {
        return outrasRetencoesIssqn;
    }

    public void setOutrasRetencoesIssqn(BigDecimal outrasRetencoesIssqn) {
        this.outrasRetencoesIssqn = outrasRetencoesIssqn;
    }

    public BigDecimal getDescontoIncondicionadoIssqn() {
        return descontoIncondicionadoIssqn;
    }

    public void setDescontoIncondicionadoIssqn(BigDecimal descontoIncondicionadoIssqn) {
        this.descontoIncondicionadoIssqn = descontoIncondicionadoIssqn;
    }

    public BigDecimal getDescontoCondicionadoIssqn() {
        return descontoCondicionadoIssqn;
    }

    public void setDescontoCondicionadoIssqn(BigDecimal descontoCondicionadoIssqn) {
        this.descontoCondicionadoIssqn = descontoCondicionadoIssqn;
    }

    public BigDecimal getTotalRetencaoIssqn() {
        return totalRetencaoIssqn;
    }

    public void setTotalRetencaoIssqn(BigDecimal totalRetencaoIssqn) {
        this.totalRetencaoIssqn = totalRetencaoIssqn;
    }

    public BigDecimal getValorRetidoPis() {
        return valorRetidoPis;
    }

    public void setValorRetidoPis(BigDecimal valorRetidoPis) {
        this.valorRetidoPis = valorRetidoPis;
    }

    public BigDecimal getValorRetidoCofins() {
        return valorRetidoCofins;
    }

    public void setValorRetidoCofins(BigDecimal valorRetidoCofins) {
        this.valorRetidoCofins = valorRetidoCofins;
    }

    public BigDecimal getValorRetidoCsll() {
        return valorRetidoCsll;
    }

    public void setValorRetidoCsll(BigDecimal valorRetidoCsll) {
        this.valorRetidoCsll = valorRetidoCsll;
    }

    public BigDecimal getBaseCalculoIrrf() {
        return baseCalculoIrrf;
    }

    public void setBaseCalculoIrrf(BigDecimal baseCalculoIrrf) {
        this.baseCalculoIrrf = baseCalculoIrrf;
    }

    public BigDecimal getValorRetidoIrrf() {
        return valorRetidoIrrf;
    }

    public void setValorRetidoIrrf(BigDecimal valorRetidoIrrf) {
        this.valorRetidoIrrf = valorRetidoIrrf;
    }

    public BigDecimal getBaseCalculoPrevidencia() {
        return baseCalculoPrevidencia;
    }

    public void setBaseCalculoPrevidencia(BigDecimal baseCalculoPrevidencia) {
        this.baseCalculoPrevidencia = baseCalculoPrevidencia;
    }

    public BigDecimal getValorRetidoPrevidencia() {
        return valorRetidoPrevidencia;
    }

    public void setValorRetidoPrevidencia(BigDecimal valorRetidoPrevidencia) {
        this.valorRetidoPrevidencia = valorRetidoPrevidencia;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getValorDespesasAcessorias() {
        return valorDespesasAcessorias;
    }

    public void setValorDespesasAcessorias(BigDecimal valorDespesasAcessorias) {
        this.valorDespesasAcessorias = valorDespesasAcessorias;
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

    public BigDecimal getValorServicos() {
        return valorServicos;
    }

    public void setValorServicos(BigDecimal valorServicos) {
        this.valorServicos = valorServicos;
    }

    public BigDecimal getBaseCalculoIssqn() {
        return baseCalculoIssqn;
    }

    public void setBaseCalculoIssqn(BigDecimal baseCalculoIssqn) {
        this.baseCalculoIssqn = baseCalculoIssqn;
    }

    public BigDecimal getValorIssqn() {
        return valorIssqn;
    }

    public void setValorIssqn(BigDecimal valorIssqn) {
        this.valorIssqn = valorIssqn;
    }

    public BigDecimal getValorPisIssqn() {
        return valorPisIssqn;
    }

    public void setValorPisIssqn(BigDecimal valorPisIssqn) {
        this.valorPisIssqn = valorPisIssqn;
    }

    public BigDecimal getValorCofinsIssqn() {
        return valorCofinsIssqn;
    }

    public void setValorCofinsIssqn(BigDecimal valorCofinsIssqn) {
        this.valorCofinsIssqn = valorCofinsIssqn;
    }

    public BigDecimal getValorTotalProdutos() {
        return valorTotalProdutos;
    }

    public void setValorTotalProdutos(BigDecimal valorTotalProdutos) {
        this.valorTotalProdutos = valorTotalProdutos;
    }

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getBaseCalculoIcmsSt() {
        return baseCalculoIcmsSt;
    }

    public void setBaseCalculoIcmsSt(BigDecimal baseCalculoIcmsSt) {
        this.baseCalculoIcmsSt = baseCalculoIcmsSt;
    }

    public BigDecimal getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(BigDecimal valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public BigDecimal getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(BigDecimal valorIpi) {
        this.valorIpi = valorIpi;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public BigDecimal getValorFcpUfDestino() {
        return valorFcpUfDestino;
    }

    public void setValorFcpUfDestino(BigDecimal valorFcpUfDestino) {
        this.valorFcpUfDestino = valorFcpUfDestino;
    }

    public BigDecimal getValorIcmsUfDestino() {
        return valorIcmsUfDestino;
    }

    public void setValorIcmsUfDestino(BigDecimal valorIcmsUfDestino) {
        this.valorIcmsUfDestino = valorIcmsUfDestino;
    }

    public BigDecimal getValorIcmsUfRemetente() {
        return valorIcmsUfRemetente;
    }

    public void setValorIcmsUfRemetente(BigDecimal valorIcmsUfRemetente) {
        this.valorIcmsUfRemetente = valorIcmsUfRemetente;
    }

    public BigDecimal getValorFcp() {
        return valorFcp;
    }

    public void setValorFcp(BigDecimal valorFcp) {
        this.valorFcp = valorFcp;
    }

    public BigDecimal getValorFcpSt() {
        return valorFcpSt;
    }

    public void setValorFcpSt(BigDecimal valorFcpSt) {
        this.valorFcpSt = valorFcpSt;
    }

    public BigDecimal getValorFcpStRetido() {
        return valorFcpStRetido;
    }

    public void setValorFcpStRetido(BigDecimal valorFcpStRetido) {
        this.valorFcpStRetido = valorFcpStRetido;
    }

    public BigDecimal getValorIpiDevolvido() {
        return valorIpiDevolvido;
    }

    public void setValorIpiDevolvido(BigDecimal valorIpiDevolvido) {
        this.valorIpiDevolvido = valorIpiDevolvido;
    }

    public BigDecimal getValorTotalTributos() {
        return valorTotalTributos;
    }

    public void setValorTotalTributos(BigDecimal valorTotalTributos) {
        this.valorTotalTributos = valorTotalTributos;
    }

    /**
     * BigDecimal is immutable, so the returned total can be shared without affecting the note.
     */
    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    /**
     * May be null when no change was recorded; test it before arithmetic.
     */
    public BigDecimal getTroco() {
        return troco;
    }

    public void setTroco(BigDecimal troco) {
        this.troco = troco;
    }

    /**
     * Only a setter; because ManyToOne is not cascaded here, the operation must already exist as a
     * row when the note is saved.
     */
    public void setOperacaoFiscal(OperacaoFiscal operacaoFiscal) {
        this.operacaoFiscal = operacaoFiscal;
    }

    /**
     * Null on summary objects and on notes whose emitter row is absent.
     */
    public NfeEmitente getEmitente() {
        return emitente;
    }

    public void setEmitente(NfeEmitente emitente) {
        this.emitente = emitente;
    }

    public NfeDestinatario getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(NfeDestinatario destinatario) {
        this.destinatario = destinatario;
    }

    public NfeTransporte getTransporte() {
        return transporte;
    }

    public void setTransporte(NfeTransporte transporte) {
        this.transporte = transporte;
    }

    /**
     * On a loaded note this is the provider's own list, and additions to it are saved through the
     * cascade once each payment points back to this note.
     */
    public List<NfeFormaPagamento> getListaNfeFormaPagamento() {
        return listaNfeFormaPagamento;
    }

    /**
     * Replacing the list does not delete payments left out, since orphan removal is off; their
     * rows stay linked by their own key.
     */
    public void setListaNfeFormaPagamento(List<NfeFormaPagamento> listaNfeFormaPagamento) {
        this.listaNfeFormaPagamento = listaNfeFormaPagamento;
    }

    /**
     * Null on summary objects, because the constructor leaves the items unset.
     */
    public List<NfeDetalheVO> getListaNfeDetalhe() {
        return listaNfeDetalhe;
    }

    /**
     * Items added this way are saved only if each one's nfeCabecalho points to this note, as the
     * inverse mapping stores the link on the item.
     */
    public void setListaNfeDetalhe(List<NfeDetalheVO> listaNfeDetalhe) {
        this.listaNfeDetalhe = listaNfeDetalhe;
    }

    /**
     * Null on notes loaded by the provider; set only by the summary constructor or its setter.
     */
    public String getOperacaoFiscalDescricao() {
        return operacaoFiscalDescricao;
    }

    public void setOperacaoFiscalDescricao(String operacaoFiscalDescricao) {
        this.operacaoFiscalDescricao = operacaoFiscalDescricao;
    }

    /**
     * Transient like the other display values, so it is never saved.
     */
    public String getDestinatarioNome() {
        return destinatarioNome;
    }

    public void setDestinatarioNome(String destinatarioNome) {
        this.destinatarioNome = destinatarioNome;
    }

    /**
     * The transient recipient document, city and state have setters only; they are filled but
     * never read back through this class.
     */
    public void setDestinatarioCpfCnpj(String destinatarioCpfCnpj) {
        this.destinatarioCpfCnpj = destinatarioCpfCnpj;
    }

    public void setDestinatarioNomeMunicipio(String destinatarioNomeMunicipio) {
        this.destinatarioNomeMunicipio = destinatarioNomeMunicipio;
    }

    public void setDestinatarioUf(String destinatarioUf) {
        this.destinatarioUf = destinatarioUf;
    }
}
