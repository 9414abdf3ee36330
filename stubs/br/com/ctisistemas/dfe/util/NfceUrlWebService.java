// Stand-in for the NF-e library's NFC-e web service address book: own code written from its callers.
package br.com.ctisistemas.dfe.util;

import java.net.URL;

/** Addresses of the SEFAZ stand-in: base/uf/ambiente/service, base from system property nfce.sefaz.url. */
public class NfceUrlWebService {

	private String ambiente, uf;

	public void setAmbiente(String ambiente) {
		this.ambiente = ambiente;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	private static String base() {
		return System.getProperty("nfce.sefaz.url", "http://localhost:8765");
	}

	public String servico(String nome) {
		return base() + "/" + uf + "/" + ambiente + "/" + nome;
	}

	public String consultaQrCode() {
		return servico("qrcode");
	}

	public String consultaNFCe() {
		return servico("consulta");
	}

	public String ServidorSefaz() throws Exception {
		URL url = new URL(base());
		return url.getHost() + ":" + (url.getPort() != -1 ? url.getPort() : url.getDefaultPort());
	}
}
