// Stand-in for the NF-e library's NF-e item PIS model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;

public class NfeDetalheImpostoPis {

	public NfeDetalhe nfeDetalhe;
	public String cstPis;
	public BigDecimal aliquotaPisPercentual, aliquotaPisReais, porcentoReducaoBc, valorBaseCalculoPis,
			valorPis;
	public Integer modalidadeBaseCalculo;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}

	public void setCstPis(String cstPis) {
		this.cstPis = cstPis;
	}

	public void setAliquotaPisPercentual(BigDecimal aliquotaPisPercentual) {
		this.aliquotaPisPercentual = aliquotaPisPercentual;
	}

	public void setAliquotaPisReais(BigDecimal aliquotaPisReais) {
		this.aliquotaPisReais = aliquotaPisReais;
	}

	public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
		this.porcentoReducaoBc = porcentoReducaoBc;
	}

	public void setModalidadeBaseCalculo(Integer modalidadeBaseCalculo) {
		this.modalidadeBaseCalculo = modalidadeBaseCalculo;
	}

	public void setValorBaseCalculoPis(BigDecimal valorBaseCalculoPis) {
		this.valorBaseCalculoPis = valorBaseCalculoPis;
	}

	public void setValorPis(BigDecimal valorPis) {
		this.valorPis = valorPis;
	}
}
