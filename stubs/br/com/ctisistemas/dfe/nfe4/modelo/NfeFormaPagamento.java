// Stand-in for the NF-e library's NF-e payment model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;

public class NfeFormaPagamento {

	public NfeCabecalho nfeCabecalho;
	public String forma, cnpjOperadoraCartao, bandeira, numeroAutorizacao;
	public BigDecimal valor;
	public Integer tipoIntegracaoPagamento;

	public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
		this.nfeCabecalho = nfeCabecalho;
	}

	public void setForma(String forma) {
		this.forma = forma;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public void setCnpjOperadoraCartao(String cnpjOperadoraCartao) {
		this.cnpjOperadoraCartao = cnpjOperadoraCartao;
	}

	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}

	public void setNumeroAutorizacao(String numeroAutorizacao) {
		this.numeroAutorizacao = numeroAutorizacao;
	}

	public void setTipoIntegracaoPagamento(Integer tipoIntegracaoPagamento) {
		this.tipoIntegracaoPagamento = tipoIntegracaoPagamento;
	}
}
