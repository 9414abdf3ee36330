// Stand-in for the NF-e library's NF-e item medicine data model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;

public class NfeDetEspecificoMedicamento {

	public NfeDetalhe nfeDetalhe;
	public String codigoRegistroAnvisa;
	public BigDecimal precoMaximoConsumidor;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}

	public void setCodigoRegistroAnvisa(String codigoRegistroAnvisa) {
		this.codigoRegistroAnvisa = codigoRegistroAnvisa;
	}

	public void setPrecoMaximoConsumidor(BigDecimal precoMaximoConsumidor) {
		this.precoMaximoConsumidor = precoMaximoConsumidor;
	}
}
