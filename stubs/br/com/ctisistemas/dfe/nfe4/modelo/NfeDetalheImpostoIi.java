// Stand-in for the NF-e library's NF-e item import tax (II) model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

public class NfeDetalheImpostoIi {

	public NfeDetalhe nfeDetalhe;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}
}
