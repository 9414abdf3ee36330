// Stand-in for the NF-e library's enviNFe schema type (NFe batch): own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.schema.enviNFe;

import java.util.*;

import javax.xml.bind.annotation.*;

@XmlRootElement(name = "enviNFe")
public class TEnviNFe {

	@XmlAttribute
	public String versao;
	public String idLote, indSinc;
	@XmlElement(name = "NFe")
	public List<TNFe> nFe = new ArrayList<>();

	public List<TNFe> getNFe() {
		return nFe;
	}
}
