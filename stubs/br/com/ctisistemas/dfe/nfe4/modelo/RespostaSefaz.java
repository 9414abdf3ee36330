// Stand-in for the NF-e library's answer holder of the SEFAZ services: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.TEnviNFe;

import java.util.*;

public class RespostaSefaz {

	public String chNfe, nProt, nRec, cStat, xMotivo1, xMotivo2, justificativa, xml;
	public TEnviNFe enviNFe;
	public NfeCabecalho nfeCabecalho;
	public boolean enviada;
	public final Map<String, Object> map = new HashMap<>();

	public void setChNfe(String chNfe) {
		this.chNfe = chNfe;
	}

	public String getnProt() {
		return nProt;
	}

	public void setnProt(String nProt) {
		this.nProt = nProt;
	}

	public String getnRec() {
		return nRec;
	}

	public void setnRec(String nRec) {
		this.nRec = nRec;
	}

	public String getcStat() {
		return cStat;
	}

	public String getxMotivo1() {
		return xMotivo1;
	}

	public String getxMotivo2() {
		return xMotivo2;
	}

	public void setJustificativa(String justificativa) {
		this.justificativa = justificativa;
	}

	public String getXml() {
		return xml;
	}

	public void setEnviNFe(TEnviNFe enviNFe) {
		this.enviNFe = enviNFe;
	}

	public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
		this.nfeCabecalho = nfeCabecalho;
	}

	public boolean isEnviada() {
		return enviada;
	}

	public Map<String, Object> getMap() {
		return map;
	}

	public boolean isAutorizada() {
		return "100".equals(cStat) || "150".equals(cStat);
	}

	public boolean isDuplicidade() {
		return "204".equals(cStat);
	}

	public boolean isProcessando() {
		return "103".equals(cStat) || "105".equals(cStat);
	}

	public boolean isCancelada() {
		return "135".equals(cStat) || "155".equals(cStat);
	}

	public boolean isInutilizada() {
		return "102".equals(cStat);
	}
}
