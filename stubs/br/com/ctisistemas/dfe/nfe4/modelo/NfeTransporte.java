// Stand-in for the NF-e library's NF-e transport model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

public class NfeTransporte {

	public NfeCabecalho nfeCabecalho;
	public Integer modalidadeFrete;

	public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
		this.nfeCabecalho = nfeCabecalho;
	}

	public void setModalidadeFrete(Integer modalidadeFrete) {
		this.modalidadeFrete = modalidadeFrete;
	}
}
