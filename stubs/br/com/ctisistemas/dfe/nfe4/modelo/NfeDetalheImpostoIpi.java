// Stand-in for the NF-e library's NF-e item IPI model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;

public class NfeDetalheImpostoIpi {

	public NfeDetalhe nfeDetalhe;
	public String cstIpi, cnpjProdutor, codigoSeloIpi, enquadramentoIpi, enquadramentoLegalIpi;
	public BigDecimal porcentoReducaoBc, aliquotaIpi, valorBaseCalculoIpi, valorIpi;
	public Integer modalidadeBaseCalculo, quantidadeSeloIpi;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}

	public void setCstIpi(String cstIpi) {
		this.cstIpi = cstIpi;
	}

	public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
		this.porcentoReducaoBc = porcentoReducaoBc;
	}

	public void setAliquotaIpi(BigDecimal aliquotaIpi) {
		this.aliquotaIpi = aliquotaIpi;
	}

	public void setModalidadeBaseCalculo(Integer modalidadeBaseCalculo) {
		this.modalidadeBaseCalculo = modalidadeBaseCalculo;
	}

	public void setCnpjProdutor(String cnpjProdutor) {
		this.cnpjProdutor = cnpjProdutor;
	}

	public void setCodigoSeloIpi(String codigoSeloIpi) {
		this.codigoSeloIpi = codigoSeloIpi;
	}

	public void setEnquadramentoIpi(String enquadramentoIpi) {
		this.enquadramentoIpi = enquadramentoIpi;
	}

	public void setEnquadramentoLegalIpi(String enquadramentoLegalIpi) {
		this.enquadramentoLegalIpi = enquadramentoLegalIpi;
	}

	public void setQuantidadeSeloIpi(Integer quantidadeSeloIpi) {
		this.quantidadeSeloIpi = quantidadeSeloIpi;
	}

	public void setValorBaseCalculoIpi(BigDecimal valorBaseCalculoIpi) {
		this.valorBaseCalculoIpi = valorBaseCalculoIpi;
	}

	public void setValorIpi(BigDecimal valorIpi) {
		this.valorIpi = valorIpi;
	}
}
