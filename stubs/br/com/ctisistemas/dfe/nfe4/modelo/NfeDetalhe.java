// Stand-in for the NF-e library's NF-e item model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;
import java.util.List;

public class NfeDetalhe {

	public NfeCabecalho nfeCabecalho;
	public NfeDetalheImpostoIssqn nfeDetalheImpostoIssqn;
	public NfeDetalheImpostoPis nfeDetalheImpostoPis;
	public NfeDetalheImpostoCofins nfeDetalheImpostoCofins;
	public NfeDetalheImpostoIcms nfeDetalheImpostoIcms;
	public NfeDetalheImpostoIpi nfeDetalheImpostoIpi;
	public NfeDetalheImpostoIi nfeDetalheImpostoIi;
	public NfeDetEspecificoMedicamento medicamento;
	public NfeDetEspecificoCombustivel combustivel;
	public List<Object> listaArmamento, listaDeclaracaoImportacao;
	public List<NfeDetalheRastro> listaRastro;
	public String codigoProduto, gtin, gtinUnidadeTributavel, nomeProduto, ncm, cest, exTipi,
			unidadeComercial, unidadeTributavel, indicadorEscalaRelevante, cnpjFabricanteMercadoria,
			codigoBeneficioFiscalUf;
	public Integer cfop, numeroItem, entraTotal, tipoProdutoEspecifico;
	public BigDecimal quantidadeComercial, valorUnitarioComercial, valorFrete, valorOutrasDespesas,
			valorSeguro, valorDesconto, valorTotalTributos, valorUnitarioTributavel, valorBrutoProduto,
			quantidadeTributavel, valorSubtotal, valorTotal, percentualTributosNacionais,
			percentualTributosImportados, percentualTributosEstadual, percentualTributosMunicipal;

	public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
		this.nfeCabecalho = nfeCabecalho;
	}

	public void setNfeDetalheImpostoIssqn(NfeDetalheImpostoIssqn nfeDetalheImpostoIssqn) {
		this.nfeDetalheImpostoIssqn = nfeDetalheImpostoIssqn;
	}

	public void setNfeDetalheImpostoPis(NfeDetalheImpostoPis nfeDetalheImpostoPis) {
		this.nfeDetalheImpostoPis = nfeDetalheImpostoPis;
	}

	public void setNfeDetalheImpostoCofins(NfeDetalheImpostoCofins nfeDetalheImpostoCofins) {
		this.nfeDetalheImpostoCofins = nfeDetalheImpostoCofins;
	}

	public void setNfeDetalheImpostoIcms(NfeDetalheImpostoIcms nfeDetalheImpostoIcms) {
		this.nfeDetalheImpostoIcms = nfeDetalheImpostoIcms;
	}

	public void setNfeDetalheImpostoIpi(NfeDetalheImpostoIpi nfeDetalheImpostoIpi) {
		this.nfeDetalheImpostoIpi = nfeDetalheImpostoIpi;
	}

	public void setNfeDetalheImpostoIi(NfeDetalheImpostoIi nfeDetalheImpostoIi) {
		this.nfeDetalheImpostoIi = nfeDetalheImpostoIi;
	}

	public void setMedicamento(NfeDetEspecificoMedicamento medicamento) {
		this.medicamento = medicamento;
	}

	public void setCombustivel(NfeDetEspecificoCombustivel combustivel) {
		this.combustivel = combustivel;
	}

	public void setListaArmamento(List<Object> listaArmamento) {
		this.listaArmamento = listaArmamento;
	}

	public void setListaDeclaracaoImportacao(List<Object> listaDeclaracaoImportacao) {
		this.listaDeclaracaoImportacao = listaDeclaracaoImportacao;
	}

	public void setListaRastro(List<NfeDetalheRastro> listaRastro) {
		this.listaRastro = listaRastro;
	}

	public void setCodigoProduto(String codigoProduto) {
		this.codigoProduto = codigoProduto;
	}

	public void setGtin(String gtin) {
		this.gtin = gtin;
	}

	public void setGtinUnidadeTributavel(String gtinUnidadeTributavel) {
		this.gtinUnidadeTributavel = gtinUnidadeTributavel;
	}

	public void setNomeProduto(String nomeProduto) {
		this.nomeProduto = nomeProduto;
	}

	public void setNcm(String ncm) {
		this.ncm = ncm;
	}

	public void setCest(String cest) {
		this.cest = cest;
	}

	public void setExTipi(String exTipi) {
		this.exTipi = exTipi;
	}

	public void setCfop(Integer cfop) {
		this.cfop = cfop;
	}

	public void setUnidadeComercial(String unidadeComercial) {
		this.unidadeComercial = unidadeComercial;
	}

	public void setQuantidadeComercial(BigDecimal quantidadeComercial) {
		this.quantidadeComercial = quantidadeComercial;
	}

	public void setValorUnitarioComercial(BigDecimal valorUnitarioComercial) {
		this.valorUnitarioComercial = valorUnitarioComercial;
	}

	public void setNumeroItem(Integer numeroItem) {
		this.numeroItem = numeroItem;
	}

	public void setUnidadeTributavel(String unidadeTributavel) {
		this.unidadeTributavel = unidadeTributavel;
	}

	public void setEntraTotal(Integer entraTotal) {
		this.entraTotal = entraTotal;
	}

	public void setValorFrete(BigDecimal valorFrete) {
		this.valorFrete = valorFrete;
	}

	public void setValorOutrasDespesas(BigDecimal valorOutrasDespesas) {
		this.valorOutrasDespesas = valorOutrasDespesas;
	}

	public void setValorSeguro(BigDecimal valorSeguro) {
		this.valorSeguro = valorSeguro;
	}

	public void setValorDesconto(BigDecimal valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public void setValorTotalTributos(BigDecimal valorTotalTributos) {
		this.valorTotalTributos = valorTotalTributos;
	}

	public void setValorUnitarioTributavel(BigDecimal valorUnitarioTributavel) {
		this.valorUnitarioTributavel = valorUnitarioTributavel;
	}

	public void setValorBrutoProduto(BigDecimal valorBrutoProduto) {
		this.valorBrutoProduto = valorBrutoProduto;
	}

	public void setQuantidadeTributavel(BigDecimal quantidadeTributavel) {
		this.quantidadeTributavel = quantidadeTributavel;
	}

	public void setValorSubtotal(BigDecimal valorSubtotal) {
		this.valorSubtotal = valorSubtotal;
	}

	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}

	public void setPercentualTributosNacionais(BigDecimal percentualTributosNacionais) {
		this.percentualTributosNacionais = percentualTributosNacionais;
	}

	public void setPercentualTributosImportados(BigDecimal percentualTributosImportados) {
		this.percentualTributosImportados = percentualTributosImportados;
	}

	public void setPercentualTributosEstadual(BigDecimal percentualTributosEstadual) {
		this.percentualTributosEstadual = percentualTributosEstadual;
	}

	public void setPercentualTributosMunicipal(BigDecimal percentualTributosMunicipal) {
		this.percentualTributosMunicipal = percentualTributosMunicipal;
	}

	public void setIndicadorEscalaRelevante(String indicadorEscalaRelevante) {
		this.indicadorEscalaRelevante = indicadorEscalaRelevante;
	}

	public void setCnpjFabricanteMercadoria(String cnpjFabricanteMercadoria) {
		this.cnpjFabricanteMercadoria = cnpjFabricanteMercadoria;
	}

	public void setCodigoBeneficioFiscalUf(String codigoBeneficioFiscalUf) {
		this.codigoBeneficioFiscalUf = codigoBeneficioFiscalUf;
	}

	public void setTipoProdutoEspecifico(Integer tipoProdutoEspecifico) {
		this.tipoProdutoEspecifico = tipoProdutoEspecifico;
	}

	public NfeDetalheImpostoIcms getNfeDetalheImpostoIcms() {
		return nfeDetalheImpostoIcms;
	}

	public NfeDetalheImpostoIpi getNfeDetalheImpostoIpi() {
		return nfeDetalheImpostoIpi;
	}

	public NfeDetalheImpostoPis getNfeDetalheImpostoPis() {
		return nfeDetalheImpostoPis;
	}

	public NfeDetalheImpostoCofins getNfeDetalheImpostoCofins() {
		return nfeDetalheImpostoCofins;
	}

	public NfeDetalheImpostoIssqn getNfeDetalheImpostoIssqn() {
		return nfeDetalheImpostoIssqn;
	}

	public NfeDetalheImpostoIi getNfeDetalheImpostoIi() {
		return nfeDetalheImpostoIi;
	}

	public NfeDetEspecificoMedicamento getMedicamento() {
		return medicamento;
	}

	public NfeDetEspecificoCombustivel getCombustivel() {
		return combustivel;
	}

	public List<NfeDetalheRastro> getListaRastro() {
		return listaRastro;
	}
}
