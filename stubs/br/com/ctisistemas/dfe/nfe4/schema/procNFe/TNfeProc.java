// Stand-in for the NF-e library's nfeProc schema type (NFe with its protocol): own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.schema.procNFe;

import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.*;

import javax.xml.bind.annotation.*;

@XmlRootElement(name = "nfeProc")
public class TNfeProc {

	@XmlAttribute
	public String versao;
	@XmlElement(name = "NFe")
	public TNFe nFe;
	public TProtNFe protNFe;

	public TNFe getNFe() {
		return nFe;
	}

	public TProtNFe getProtNFe() {
		return protNFe;
	}
}
