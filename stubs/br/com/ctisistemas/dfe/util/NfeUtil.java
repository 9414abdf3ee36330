// Stand-in for the NF-e library's XML helper (JAXB marshal/unmarshal, nfeProc): own code written from its callers.
package br.com.ctisistemas.dfe.util;

import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.*;
import br.com.ctisistemas.dfe.nfe4.schema.procNFe.TNfeProc;

import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.*;
import org.xml.sax.InputSource;

public class NfeUtil {

	public static final String NS = "http://www.portalfiscal.inf.br/nfe";

	public static Object xmlEmObjeto(String xml, Class<?> c) throws Exception {
		return JAXBContext.newInstance(c).createUnmarshaller().unmarshal(documento(xml), c).getValue();
	}

	/** Default namespace declarations only where the namespace changes, as the signature digests expect. */
	public static String objetoEmXml(Object jaxb) throws Exception {
		Document doc = documento(null);
		JAXBContext.newInstance(jaxb.getClass()).createMarshaller().marshal(jaxb, doc);
		limparNamespaces(doc.getDocumentElement(), null);
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + serializar(doc);
		return xml.replace("&lt;![CDATA[", "<![CDATA[").replace("]]&gt;", "]]>");
	}

	public static String criaNfeProc(TEnviNFe enviNFe, TProtNFe protNFe) throws Exception {
		TNfeProc nfeProc = new TNfeProc();
		nfeProc.versao = "4.00";
		nfeProc.nFe = enviNFe.nFe.get(0);
		nfeProc.protNFe = protNFe;
		return objetoEmXml(nfeProc);
	}

	public static String serializar(Node no) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter sw = new StringWriter();
		t.transform(new DOMSource(no), new StreamResult(sw));
		return sw.toString();
	}

	/** A namespace-aware DOM of the text, or a new empty one for null. */
	public static Document documento(String xml) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		return xml == null ? dbf.newDocumentBuilder().newDocument()
				: dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/** The children of pai named nome in the NF-e namespace. */
	public static List<Element> filhos(Element pai, String nome) {
		List<Element> lista = new ArrayList<>();
		for (Node n = pai.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && NS.equals(n.getNamespaceURI()) && nome.equals(n.getLocalName())) {
				lista.add((Element) n);
			}
		}
		return lista;
	}

	public static Element filho(Element pai, String nome) {
		List<Element> lista = filhos(pai, nome);
		return lista.isEmpty() ? null : lista.get(0);
	}

	public static String texto(Element pai, String nome) {
		Element e = filho(pai, nome);
		return e == null ? null : e.getTextContent();
	}

	/** Elements from name, text pairs (null text: empty element). */
	public static String tags(String... nomeTexto) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < nomeTexto.length; i += 2) {
			String texto = nomeTexto[i + 1] == null ? "" : nomeTexto[i + 1].replace("&", "&amp;").replace("<", "&lt;")
					.replace(">", "&gt;").replace("\r", "&#13;");
			sb.append('<').append(nomeTexto[i]).append('>').append(texto).append("</").append(nomeTexto[i]).append('>');
		}
		return sb.toString();
	}

	public static String raiz(String nome, String versao, String conteudo) {
		return "<" + nome + " xmlns=\"" + NS + "\" versao=\"" + versao + "\">" + conteudo + "</" + nome + ">";
	}

	public static String dataHora(Date data) {
		return data == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(data);
	}

	// Drops the prefixes JAXB chose and declares xmlns="..." where the namespace changes.
	private static void limparNamespaces(Element e, String nsPai) {
		NamedNodeMap atributos = e.getAttributes();
		for (int i = atributos.getLength() - 1; i >= 0; i--) {
			Node a = atributos.item(i);
			if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())) {
				e.removeAttributeNS(a.getNamespaceURI(), a.getLocalName());
			}
		}
		String ns = e.getNamespaceURI();
		e.getOwnerDocument().renameNode(e, ns, e.getLocalName());
		if (ns != null && !ns.equals(nsPai)) {
			e.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns", ns);
		}
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				limparNamespaces((Element) n, ns);
			}
		}
	}
}
