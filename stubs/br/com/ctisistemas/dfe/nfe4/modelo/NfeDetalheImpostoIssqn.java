// Stand-in for the NF-e library's NF-e item ISSQN model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

public class NfeDetalheImpostoIssqn {

	public NfeDetalhe nfeDetalhe;

	public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
		this.nfeDetalhe = nfeDetalhe;
	}
}
