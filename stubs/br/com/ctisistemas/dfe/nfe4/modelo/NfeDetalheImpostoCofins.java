// Stand-in for the NF-e library's NF-e item COFINS model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;

public class NfeDetalheImpostoCofins {

	public NfeDetalhe nfeDetalhe;
	public String cstCofins;
	public BigDecimal aliquotaCofinsPercentual, aliquotaCofinsReais, porcentoReducaoBc, baseCalculoCofins,
			valorCofins;
	public Integer modalidadeBaseCalculo;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}

	public void setCstCofins(String cstCofins) {
		this.cstCofins = cstCofins;
	}

	public void setAliquotaCofinsPercentual(BigDecimal aliquotaCofinsPercentual) {
		this.aliquotaCofinsPercentual = aliquotaCofinsPercentual;
	}

	public void setAliquotaCofinsReais(BigDecimal aliquotaCofinsReais) {
		this.aliquotaCofinsReais = aliquotaCofinsReais;
	}

	public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
		this.porcentoReducaoBc = porcentoReducaoBc;
	}

	public void setModalidadeBaseCalculo(Integer modalidadeBaseCalculo) {
		this.modalidadeBaseCalculo = modalidadeBaseCalculo;
	}

	public void setBaseCalculoCofins(BigDecimal baseCalculoCofins) {
		this.baseCalculoCofins = baseCalculoCofins;
	}

	public void setValorCofins(BigDecimal valorCofins) {
		this.valorCofins = valorCofins;
	}
}
