// Stand-in for the NF-e library's NF-e header model (nota fiscal): own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;
import java.util.*;

public class NfeCabecalho {

	public NfeEmitente emitente;
	public NfeDestinatario destinatario;
	public NfeTransporte transporte;
	public Integer ufEmitente, ambiente, processoEmissao, codigoMunicipio, localDestino, consumidorOperacao,
			consumidorPresenca, indicadorIntermediador, tipoOperacao, tipoEmissao, finalidadeEmissao,
			formatoImpressaoDanfe, indicadorFormaPagamento, statusNota;
	public String codigoNumerico, naturezaOperacao, codigoModelo, serie, numero, chaveAcesso,
			digitoChaveAcesso, versaoProcessoEmissao, justificativaContingencia, comexUfEmbarque,
			comexLocalEmbarque, comexLocalDespacho, compraNotaEmpenho, compraPedido, compraContrato,
			informacoesAddFisco, informacoesAddContribuinte, reciboEnvio, protocoloAutorizacao;
	public Date dataEntradaContingencia, dataHoraEmissao, dataHoraEntradaSaida;
	public BigDecimal valorIcmsDesonerado, valorImpostoImportacao, valorDeducaoIssqn, outrasRetencoesIssqn,
			descontoIncondicionadoIssqn, descontoCondicionadoIssqn, totalRetencaoIssqn, valorRetidoPis,
			valorRetidoCofins, valorRetidoCsll, baseCalculoIrrf, valorRetidoIrrf, baseCalculoPrevidencia,
			valorRetidoPrevidencia, valorFrete, valorDespesasAcessorias, valorSeguro, valorDesconto,
			valorServicos, baseCalculoIssqn, valorIssqn, valorPisIssqn, valorCofinsIssqn, valorTotalProdutos,
			baseCalculoIcms, valorIcms, baseCalculoIcmsSt, valorIcmsSt, valorIpi, valorPis, valorCofins,
			valorFcpUfDestino, valorIcmsUfDestino, valorIcmsUfRemetente, valorFcp, valorFcpSt,
			valorFcpStRetido, valorIpiDevolvido, valorTotalTributos, valorTotal, troco;
	public List<NfeFormaPagamento> listaNfeFormaPagamento;
	public List<NfeDetalhe> listaNfeDetalhe;

	public void setEmitente(NfeEmitente emitente) {
		this.emitente = emitente;
	}

	public void setDestinatario(NfeDestinatario destinatario) {
		this.destinatario = destinatario;
	}

	public void setTransporte(NfeTransporte transporte) {
		this.transporte = transporte;
	}

	public void setUfEmitente(Integer ufEmitente) {
		this.ufEmitente = ufEmitente;
	}

	public void setCodigoNumerico(String codigoNumerico) {
		this.codigoNumerico = codigoNumerico;
	}

	public void setNaturezaOperacao(String naturezaOperacao) {
		this.naturezaOperacao = naturezaOperacao;
	}

	public void setCodigoModelo(String codigoModelo) {
		this.codigoModelo = codigoModelo;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setChaveAcesso(String chaveAcesso) {
		this.chaveAcesso = chaveAcesso;
	}

	public void setDigitoChaveAcesso(String digitoChaveAcesso) {
		this.digitoChaveAcesso = digitoChaveAcesso;
	}

	public void setAmbiente(Integer ambiente) {
		this.ambiente = ambiente;
	}

	public void setProcessoEmissao(Integer processoEmissao) {
		this.processoEmissao = processoEmissao;
	}

	public void setVersaoProcessoEmissao(String versaoProcessoEmissao) {
		this.versaoProcessoEmissao = versaoProcessoEmissao;
	}

	public void setDataEntradaContingencia(Date dataEntradaContingencia) {
		this.dataEntradaContingencia = dataEntradaContingencia;
	}

	public void setJustificativaContingencia(String justificativaContingencia) {
		this.justificativaContingencia = justificativaContingencia;
	}

	public void setCodigoMunicipio(Integer codigoMunicipio) {
		this.codigoMunicipio = codigoMunicipio;
	}

	public void setLocalDestino(Integer localDestino) {
		this.localDestino = localDestino;
	}

	public void setConsumidorOperacao(Integer consumidorOperacao) {
		this.consumidorOperacao = consumidorOperacao;
	}

	public void setConsumidorPresenca(Integer consumidorPresenca) {
		this.consumidorPresenca = consumidorPresenca;
	}

	public void setIndicadorIntermediador(Integer indicadorIntermediador) {
		this.indicadorIntermediador = indicadorIntermediador;
	}

	public void setTipoOperacao(Integer tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public void setTipoEmissao(Integer tipoEmissao) {
		this.tipoEmissao = tipoEmissao;
	}

	public void setFinalidadeEmissao(Integer finalidadeEmissao) {
		this.finalidadeEmissao = finalidadeEmissao;
	}

	public void setFormatoImpressaoDanfe(Integer formatoImpressaoDanfe) {
		this.formatoImpressaoDanfe = formatoImpressaoDanfe;
	}

	public void setIndicadorFormaPagamento(Integer indicadorFormaPagamento) {
		this.indicadorFormaPagamento = indicadorFormaPagamento;
	}

	public void setComexUfEmbarque(String comexUfEmbarque) {
		this.comexUfEmbarque = comexUfEmbarque;
	}

	public void setComexLocalEmbarque(String comexLocalEmbarque) {
		this.comexLocalEmbarque = comexLocalEmbarque;
	}

	public void setComexLocalDespacho(String comexLocalDespacho) {
		this.comexLocalDespacho = comexLocalDespacho;
	}

	public void setDataHoraEmissao(Date dataHoraEmissao) {
		this.dataHoraEmissao = dataHoraEmissao;
	}

	public void setDataHoraEntradaSaida(Date dataHoraEntradaSaida) {
		this.dataHoraEntradaSaida = dataHoraEntradaSaida;
	}

	public void setCompraNotaEmpenho(String compraNotaEmpenho) {
		this.compraNotaEmpenho = compraNotaEmpenho;
	}

	public void setCompraPedido(String compraPedido) {
		this.compraPedido = compraPedido;
	}

	public void setCompraContrato(String compraContrato) {
		this.compraContrato = compraContrato;
	}

	public void setInformacoesAddFisco(String informacoesAddFisco) {
		this.informacoesAddFisco = informacoesAddFisco;
	}

	public void setInformacoesAddContribuinte(String informacoesAddContribuinte) {
		this.informacoesAddContribuinte = informacoesAddContribuinte;
	}

	public void setStatusNota(Integer statusNota) {
		this.statusNota = statusNota;
	}

	public void setReciboEnvio(String reciboEnvio) {
		this.reciboEnvio = reciboEnvio;
	}

	public void setProtocoloAutorizacao(String protocoloAutorizacao) {
		this.protocoloAutorizacao = protocoloAutorizacao;
	}

	public void setValorIcmsDesonerado(BigDecimal valorIcmsDesonerado) {
		this.valorIcmsDesonerado = valorIcmsDesonerado;
	}

	public void setValorImpostoImportacao(BigDecimal valorImpostoImportacao) {
		this.valorImpostoImportacao = valorImpostoImportacao;
	}

	public void setValorDeducaoIssqn(BigDecimal valorDeducaoIssqn) {
		this.valorDeducaoIssqn = valorDeducaoIssqn;
	}

	public void setOutrasRetencoesIssqn(BigDecimal outrasRetencoesIssqn) {
		this.outrasRetencoesIssqn = outrasRetencoesIssqn;
	}

	public void setDescontoIncondicionadoIssqn(BigDecimal descontoIncondicionadoIssqn) {
		this.descontoIncondicionadoIssqn = descontoIncondicionadoIssqn;
	}

	public void setDescontoCondicionadoIssqn(BigDecimal descontoCondicionadoIssqn) {
		this.descontoCondicionadoIssqn = descontoCondicionadoIssqn;
	}

	public void setTotalRetencaoIssqn(BigDecimal totalRetencaoIssqn) {
		this.totalRetencaoIssqn = totalRetencaoIssqn;
	}

	public void setValorRetidoPis(BigDecimal valorRetidoPis) {
		this.valorRetidoPis = valorRetidoPis;
	}

	public void setValorRetidoCofins(BigDecimal valorRetidoCofins) {
		this.valorRetidoCofins = valorRetidoCofins;
	}

	public void setValorRetidoCsll(BigDecimal valorRetidoCsll) {
		this.valorRetidoCsll = valorRetidoCsll;
	}

	public void setBaseCalculoIrrf(BigDecimal baseCalculoIrrf) {
		this.baseCalculoIrrf = baseCalculoIrrf;
	}

	public void setValorRetidoIrrf(BigDecimal valorRetidoIrrf) {
		this.valorRetidoIrrf = valorRetidoIrrf;
	}

	public void setBaseCalculoPrevidencia(BigDecimal baseCalculoPrevidencia) {
		this.baseCalculoPrevidencia = baseCalculoPrevidencia;
	}

	public void setValorRetidoPrevidencia(BigDecimal valorRetidoPrevidencia) {
		this.valorRetidoPrevidencia = valorRetidoPrevidencia;
	}

	public void setValorFrete(BigDecimal valorFrete) {
		this.valorFrete = valorFrete;
	}

	public void setValorDespesasAcessorias(BigDecimal valorDespesasAcessorias) {
		this.valorDespesasAcessorias = valorDespesasAcessorias;
	}

	public void setValorSeguro(BigDecimal valorSeguro) {
		this.valorSeguro = valorSeguro;
	}

	public void setValorDesconto(BigDecimal valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public void setValorServicos(BigDecimal valorServicos) {
		this.valorServicos = valorServicos;
	}

	public void setBaseCalculoIssqn(BigDecimal baseCalculoIssqn) {
		this.baseCalculoIssqn = baseCalculoIssqn;
	}

	public void setValorIssqn(BigDecimal valorIssqn) {
		this.valorIssqn = valorIssqn;
	}

	public void setValorPisIssqn(BigDecimal valorPisIssqn) {
		this.valorPisIssqn = valorPisIssqn;
	}

	public void setValorCofinsIssqn(BigDecimal valorCofinsIssqn) {
		this.valorCofinsIssqn = valorCofinsIssqn;
	}

	public void setValorTotalProdutos(BigDecimal valorTotalProdutos) {
		this.valorTotalProdutos = valorTotalProdutos;
	}

	public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
		this.baseCalculoIcms = baseCalculoIcms;
	}

	public void setValorIcms(BigDecimal valorIcms) {
		this.valorIcms = valorIcms;
	}

	public void setBaseCalculoIcmsSt(BigDecimal baseCalculoIcmsSt) {
		this.baseCalculoIcmsSt = baseCalculoIcmsSt;
	}

	public void setValorIcmsSt(BigDecimal valorIcmsSt) {
		this.valorIcmsSt = valorIcmsSt;
	}

	public void setValorIpi(BigDecimal valorIpi) {
		this.valorIpi = valorIpi;
	}

	public void setValorPis(BigDecimal valorPis) {
		this.valorPis = valorPis;
	}

	public void setValorCofins(BigDecimal valorCofins) {
		this.valorCofins = valorCofins;
	}

	public void setValorFcpUfDestino(BigDecimal valorFcpUfDestino) {
		this.valorFcpUfDestino = valorFcpUfDestino;
	}

	public void setValorIcmsUfDestino(BigDecimal valorIcmsUfDestino) {
		this.valorIcmsUfDestino = valorIcmsUfDestino;
	}

	public void setValorIcmsUfRemetente(BigDecimal valorIcmsUfRemetente) {
		this.valorIcmsUfRemetente = valorIcmsUfRemetente;
	}

	public void setValorFcp(BigDecimal valorFcp) {
		this.valorFcp = valorFcp;
	}

	public void setValorFcpSt(BigDecimal valorFcpSt) {
		this.valorFcpSt = valorFcpSt;
	}

	public void setValorFcpStRetido(BigDecimal valorFcpStRetido) {
		this.valorFcpStRetido = valorFcpStRetido;
	}

	public void setValorIpiDevolvido(BigDecimal valorIpiDevolvido) {
		this.valorIpiDevolvido = valorIpiDevolvido;
	}

	public void setValorTotalTributos(BigDecimal valorTotalTributos) {
		this.valorTotalTributos = valorTotalTributos;
	}

	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}

	public void setTroco(BigDecimal troco) {
		this.troco = troco;
	}

	public void setListaNfeFormaPagamento(List<NfeFormaPagamento> listaNfeFormaPagamento) {
		this.listaNfeFormaPagamento = listaNfeFormaPagamento;
	}

	public void setListaNfeDetalhe(List<NfeDetalhe> listaNfeDetalhe) {
		this.listaNfeDetalhe = listaNfeDetalhe;
	}

	public List<NfeFormaPagamento> getListaNfeFormaPagamento() {
		return listaNfeFormaPagamento;
	}

	public List<NfeDetalhe> getListaNfeDetalhe() {
		return listaNfeDetalhe;
	}
}
