// Stand-in for the NF-e library's NF-e item ICMS model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;

public class NfeDetalheImpostoIcms {

	public NfeDetalhe nfeDetalhe;
	public Integer origemMercadoria, modalidadeBcIcms, modalidadeBcIcmsSt;
	public String csosn, cstIcms;
	public BigDecimal aliquotaCreditoIcmsSn, taxaReducaoBcIcms, aliquotaIcms, percentualDiferimento,
			percentualMvaIcmsSt, percentualReducaoBcIcmsSt, aliquotaIcmsSt, percentualFcpUfDestino,
			percentualIcmsUfDestino, percentualIcmsInterestadual, percentualIcmsPartilha, percentualFcp,
			percentualFcpSt, baseCalculoIcms, valorIcms, valorIcmsOperacao, valorIcmsDiferido,
			valorBcUfDestino, valorBcFcpUfDestino, valorFcpUfDestino, valorIcmsUfDestino,
			valorIcmsUfRemetente, valorBaseCalculoIcmsSt, valorIcmsSt, valorBcFcp, valorFcp, valorBcFcpSt,
			valorFcpSt, valorCreditoIcmsSn;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}

	public void setOrigemMercadoria(Integer origemMercadoria) {
		this.origemMercadoria = origemMercadoria;
	}

	public void setCsosn(String csosn) {
		this.csosn = csosn;
	}

	public void setAliquotaCreditoIcmsSn(BigDecimal aliquotaCreditoIcmsSn) {
		this.aliquotaCreditoIcmsSn = aliquotaCreditoIcmsSn;
	}

	public void setCstIcms(String cstIcms) {
		this.cstIcms = cstIcms;
	}

	public void setModalidadeBcIcms(Integer modalidadeBcIcms) {
		this.modalidadeBcIcms = modalidadeBcIcms;
	}

	public void setTaxaReducaoBcIcms(BigDecimal taxaReducaoBcIcms) {
		this.taxaReducaoBcIcms = taxaReducaoBcIcms;
	}

	public void setAliquotaIcms(BigDecimal aliquotaIcms) {
		this.aliquotaIcms = aliquotaIcms;
	}

	public void setPercentualDiferimento(BigDecimal percentualDiferimento) {
		this.percentualDiferimento = percentualDiferimento;
	}

	public void setModalidadeBcIcmsSt(Integer modalidadeBcIcmsSt) {
		this.modalidadeBcIcmsSt = modalidadeBcIcmsSt;
	}

	public void setPercentualMvaIcmsSt(BigDecimal percentualMvaIcmsSt) {
		this.percentualMvaIcmsSt = percentualMvaIcmsSt;
	}

	public void setPercentualReducaoBcIcmsSt(BigDecimal percentualReducaoBcIcmsSt) {
		this.percentualReducaoBcIcmsSt = percentualReducaoBcIcmsSt;
	}

	public void setAliquotaIcmsSt(BigDecimal aliquotaIcmsSt) {
		this.aliquotaIcmsSt = aliquotaIcmsSt;
	}

	public void setPercentualFcpUfDestino(BigDecimal percentualFcpUfDestino) {
		this.percentualFcpUfDestino = percentualFcpUfDestino;
	}

	public void setPercentualIcmsUfDestino(BigDecimal percentualIcmsUfDestino) {
		this.percentualIcmsUfDestino = percentualIcmsUfDestino;
	}

	public void setPercentualIcmsInterestadual(BigDecimal percentualIcmsInterestadual) {
		this.percentualIcmsInterestadual = percentualIcmsInterestadual;
	}

	public void setPercentualIcmsPartilha(BigDecimal percentualIcmsPartilha) {
		this.percentualIcmsPartilha = percentualIcmsPartilha;
	}

	public void setPercentualFcp(BigDecimal percentualFcp) {
		this.percentualFcp = percentualFcp;
	}

	public void setPercentualFcpSt(BigDecimal percentualFcpSt) {
		this.percentualFcpSt = percentualFcpSt;
	}

	public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
		this.baseCalculoIcms = baseCalculoIcms;
	}

	public void setValorIcms(BigDecimal valorIcms) {
		this.valorIcms = valorIcms;
	}

	public void setValorIcmsOperacao(BigDecimal valorIcmsOperacao) {
		this.valorIcmsOperacao = valorIcmsOperacao;
	}

	public void setValorIcmsDiferido(BigDecimal valorIcmsDiferido) {
		this.valorIcmsDiferido = valorIcmsDiferido;
	}

	public void setValorBcUfDestino(BigDecimal valorBcUfDestino) {
		this.valorBcUfDestino = valorBcUfDestino;
	}

	public void setValorBcFcpUfDestino(BigDecimal valorBcFcpUfDestino) {
		this.valorBcFcpUfDestino = valorBcFcpUfDestino;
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

	public void setValorBaseCalculoIcmsSt(BigDecimal valorBaseCalculoIcmsSt) {
		this.valorBaseCalculoIcmsSt = valorBaseCalculoIcmsSt;
	}

	public void setValorIcmsSt(BigDecimal valorIcmsSt) {
		this.valorIcmsSt = valorIcmsSt;
	}

	public void setValorBcFcp(BigDecimal valorBcFcp) {
		this.valorBcFcp = valorBcFcp;
	}

	public void setValorFcp(BigDecimal valorFcp) {
		this.valorFcp = valorFcp;
	}

	public void setValorBcFcpSt(BigDecimal valorBcFcpSt) {
		this.valorBcFcpSt = valorBcFcpSt;
	}

	public void setValorFcpSt(BigDecimal valorFcpSt) {
		this.valorFcpSt = valorFcpSt;
	}

	public void setValorCreditoIcmsSn(BigDecimal valorCreditoIcmsSn) {
		this.valorCreditoIcmsSn = valorCreditoIcmsSn;
	}
}
