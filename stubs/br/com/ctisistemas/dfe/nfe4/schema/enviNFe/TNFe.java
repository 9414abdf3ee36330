// Stand-in for the NF-e library's NFe schema type: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.schema.enviNFe;

import br.com.ctisistemas.dfe.nfe4.schema.xmldsig.SignatureType;

import java.util.*;

import javax.xml.bind.annotation.*;

// JAXB writes the elements in field order, named after the field unless @XmlElement names them.
@XmlRootElement(name = "NFe")
public class TNFe {

	public InfNFe infNFe;
	public InfNFeSupl infNFeSupl;
	@XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
	public SignatureType signature;

	public InfNFeSupl getInfNFeSupl() {
		return infNFeSupl;
	}

	public void setInfNFeSupl(InfNFeSupl value) {
		this.infNFeSupl = value;
	}

	public SignatureType getSignature() {
		return signature;
	}

	public static class InfNFe {

		@XmlAttribute
		public String versao;
		@XmlAttribute(name = "Id")
		public String id;
		public Ide ide;
		public Emit emit;
		public Dest dest;
		public List<Det> det = new ArrayList<>();
		public Total total;
		public Transp transp;
		public Pag pag;
		public InfAdic infAdic;

		public static class Ide {

			public String cUF, cNF, natOp, mod, serie, nNF, dhEmi, tpNF, idDest, cMunFG, tpImp, tpEmis, cDV, tpAmb,
					finNFe, indFinal, indPres, indIntermed, procEmi, verProc, dhCont, xJust;
		}

		public static class Emit {

			@XmlElement(name = "CNPJ")
			public String cnpj;
			@XmlElement(name = "CPF")
			public String cpf;
			public String xNome, xFant;
			public EnderEmit enderEmit;
			@XmlElement(name = "IE")
			public String ie;
			@XmlElement(name = "CRT")
			public String crt;
		}

		public static class EnderEmit {

			public String xLgr, nro, xCpl, xBairro, cMun, xMun;
			@XmlElement(name = "UF")
			public String uf;
			@XmlElement(name = "CEP")
			public String cep;
			public String cPais, xPais, fone;
		}

		/**
		 * The NF-e 4.00 layout's dest also has idEstrangeiro, enderDest, IE, ISUF and IM. This
		 * stub has no fields for them, so they can't be written or read through it.
		 */
		public static class Dest {

			@XmlElement(name = "CNPJ")
			public String cnpj;
			@XmlElement(name = "CPF")
			public String cpf;
			public String xNome, indIEDest, email;
		}

		public static class Det {

			@XmlAttribute
			public String nItem;
			public Prod prod;
			public Imposto imposto;
		}

		public static class Prod {

			public String cProd, cEAN, xProd;
			@XmlElement(name = "NCM")
			public String ncm;
			@XmlElement(name = "CEST")
			public String cest;
			@XmlElement(name = "CFOP")
			public String cfop;
			public String uCom, qCom, vUnCom, vProd, cEANTrib, uTrib, qTrib, vUnTrib, vDesc, indTot;
			public List<Rastro> rastro = new ArrayList<>();
		}

		public static class Rastro {

			public String nLote, qLote, dFab, dVal;
		}

		public static class Imposto {

			public String vTotTrib;
			@XmlElement(name = "ICMS")
			public ICMS icms;
			@XmlElement(name = "PIS")
			public PIS pis;
			@XmlElement(name = "COFINS")
			public COFINS cofins;
		}

		/**
		 * In the NF-e 4.00 layout, ICMS wraps one group per tax situation (ICMS00, ICMS40,
		 * ICMSSN102 and others), and that group holds orig, CST or CSOSN and the values. This stub
		 * puts those elements directly under ICMS, and PIS and COFINS lack their PISAliq, PISNT,
		 * COFINSAliq and similar groups in the same way.
		 */
		public static class ICMS {

			public String orig;
			@XmlElement(name = "CST")
			public String cst;
			@XmlElement(name = "CSOSN")
			public String csosn;
			public String vBC, pICMS, vICMS;
		}

		public static class PIS {

			@XmlElement(name = "CST")
			public String cst;
			public String vBC, pPIS, vPIS;
		}

		public static class COFINS {

			@XmlElement(name = "CST")
			public String cst;
			public String vBC, pCOFINS, vCOFINS;
		}

		public static class Total {

			@XmlElement(name = "ICMSTot")
			public ICMSTot icmsTot;
		}

		public static class ICMSTot {

			public String vBC, vICMS, vICMSDeson, vFCP, vBCST, vST, vFCPST, vFCPSTRet, vProd, vFrete, vSeg, vDesc, vII,
					vIPI, vIPIDevol, vPIS, vCOFINS, vOutro, vNF, vTotTrib;
		}

		public static class Transp {

			public String modFrete;
		}

		public static class Pag {

			public List<DetPag> detPag = new ArrayList<>();
			public String vTroco;
		}

		public static class DetPag {

			public String tPag, vPag;
			public Card card;
		}

		public static class Card {

			public String tpIntegra;
			@XmlElement(name = "CNPJ")
			public String cnpj;
			public String tBand, cAut;
		}

		public static class InfAdic {

			public String infAdFisco, infCpl;
		}
	}

	public static class InfNFeSupl {

		public String qrCode, urlChave;

		public String getQrCode() {
			return qrCode;
		}

		public void setQrCode(String value) {
			this.qrCode = value;
		}

		public void setUrlChave(String value) {
			this.urlChave = value;
		}
	}
}
