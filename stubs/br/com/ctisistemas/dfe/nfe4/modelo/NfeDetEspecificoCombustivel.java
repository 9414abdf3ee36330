// Stand-in for the NF-e library's NF-e item fuel data model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import java.math.BigDecimal;

public class NfeDetEspecificoCombustivel {

	public NfeDetalhe nfeDetalhe;
	public Integer codigoAnp;
	public String descricaoAnp, ufConsumo;
	public BigDecimal percentualGlp, percentualGasNatural, percentualGasNaturalIi, valorPartida;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}

	public void setCodigoAnp(Integer codigoAnp) {
		this.codigoAnp = codigoAnp;
	}

	public void setDescricaoAnp(String descricaoAnp) {
		this.descricaoAnp = descricaoAnp;
	}

	public void setPercentualGlp(BigDecimal percentualGlp) {
		this.percentualGlp = percentualGlp;
	}

	public void setPercentualGasNatural(BigDecimal percentualGasNatural) {
		this.percentualGasNatural = percentualGasNatural;
	}

	public void setPercentualGasNaturalIi(BigDecimal percentualGasNaturalIi) {
		this.percentualGasNaturalIi = percentualGasNaturalIi;
	}

	public void setValorPartida(BigDecimal valorPartida) {
		this.valorPartida = valorPartida;
	}

	public void setUfConsumo(String ufConsumo) {
		this.ufConsumo = ufConsumo;
	}
}
