// Stand-in for the NF-e library's NF-e item batch (rastro) model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;
import java.util.Date;

public class NfeDetalheRastro {

	public NfeDetalhe nfeDetalhe;
	public String numeroLote;
	public BigDecimal quantidadeLote;
	public Date dataFabricacao, dataValidade;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}

	public void setNumeroLote(String numeroLote) {
		this.numeroLote = numeroLote;
	}

	public void setQuantidadeLote(BigDecimal quantidadeLote) {
		this.quantidadeLote = quantidadeLote;
	}

	public void setDataFabricacao(Date dataFabricacao) {
		this.dataFabricacao = dataFabricacao;
	}

	public void setDataValidade(Date dataValidade) {
		this.dataValidade = dataValidade;
	}
}
