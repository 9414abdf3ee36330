// Stand-in for the NF-e library's protNFe schema type (authorization protocol): own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.*;

@XmlRootElement(name = "protNFe")
public class TProtNFe {

	@XmlAttribute
	public String versao;
	public InfProt infProt;

	public InfProt getInfProt() {
		return infProt;
	}

	public void setInfProt(InfProt value) {
		this.infProt = value;
	}

	/**
	 * The layout's optional Id attribute of infProt has no field in this stub, so JAXB drops it
	 * when unmarshalling and never writes it.
	 */
	public static class InfProt {

		public String tpAmb, verAplic, chNFe, dhRecbto, nProt;
		public byte[] digVal;
		public String cStat, xMotivo, cMsg, xMsg;

		public void setTpAmb(String value) {
			this.tpAmb = value;
		}

		public void setVerAplic(String value) {
			this.verAplic = value;
		}

		public void setChNFe(String value) {
			this.chNFe = value;
		}

		public void setDhRecbto(String value) {
			this.dhRecbto = value;
		}

		public String getNProt() {
			return nProt;
		}

		public void setNProt(String value) {
			this.nProt = value;
		}

		public void setDigVal(byte[] value) {
			this.digVal = value;
		}

		public void setCStat(String value) {
			this.cStat = value;
		}

		public void setXMotivo(String value) {
			this.xMotivo = value;
		}

		public void setCMsg(String value) {
			this.cMsg = value;
		}

		public void setXMsg(String value) {
			this.xMsg = value;
		}
	}
}
