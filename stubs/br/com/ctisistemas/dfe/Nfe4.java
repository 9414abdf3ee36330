// Stand-in for the NF-e library's SEFAZ service client: own code written from its callers.
package br.com.ctisistemas.dfe;

import static br.com.ctisistemas.dfe.util.NfeUtil.*;

import br.com.ctisistemas.dfe.nfe4.GerarXmlEnvio;
import br.com.ctisistemas.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.TProtNFe;
import br.com.ctisistemas.dfe.util.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import javax.net.ssl.SSLException;

import org.w3c.dom.*;

/** Sends the messages as plain XML over HTTP POST to the NfceUrlWebService address; fills the RespostaSefaz. */
public class Nfe4 {

	public static RespostaSefaz autorizacao(Config config, RespostaSefaz resposta) throws Exception {
		return consultar(config, "NFeAutorizacao4", objetoEmXml(resposta.enviNFe), resposta);
	}

	public static RespostaSefaz consultaProtocolo(Config config, RespostaSefaz resposta) throws Exception {
		return consultar(config, "NFeConsultaProtocolo4", raiz("consSitNFe", "4.00",
				tags("tpAmb", ambiente(config), "xServ", "CONSULTAR", "chNFe", resposta.chNfe)), resposta);
	}

	public static RespostaSefaz consultaRecibo(Config config, RespostaSefaz resposta) throws Exception {
		return consultar(config, "NFeRetAutorizacao4",
				raiz("consReciNFe", "4.00", tags("tpAmb", ambiente(config), "nRec", resposta.nRec)), resposta);
	}

	public static RespostaSefaz statusServico(Config config, RespostaSefaz resposta) throws Exception {
		return consultar(config, "NFeStatusServico4", raiz("consStatServ", "4.00",
				tags("tpAmb", ambiente(config), "cUF", String.valueOf(config.codigoUf), "xServ", "STATUS")), resposta);
	}

	public static RespostaSefaz cancelamento(Config config, RespostaSefaz resposta) throws Exception {
		Element evento = assinado(config, raiz("envEvento", "1.00",
				tags("idLote", String.valueOf(System.currentTimeMillis())) + "<evento versao=\"1.00\">"
						+ "<infEvento Id=\"ID110111" + resposta.chNfe + "01\">"
						+ tags("cOrgao", String.valueOf(config.codigoUf), "tpAmb", ambiente(config),
								"CNPJ", config.cpfCnpj, "chNFe", resposta.chNfe, "dhEvento", dataHora(new Date()),
								"tpEvento", "110111", "nSeqEvento", "1", "verEvento", "1.00")
						+ "<detEvento versao=\"1.00\">"
						+ tags("descEvento", "Cancelamento", "nProt", resposta.nProt, "xJust", resposta.justificativa)
						+ "</detEvento></infEvento></evento>"), "evento");
		Element ret = enviar(config, "NFeRecepcaoEvento4", serializar(evento.getOwnerDocument()), resposta);
		if (ret != null) {
			Element retEvento = filho(ret, "retEvento");
			preencher(resposta, ret, retEvento == null ? null : filho(retEvento, "infEvento"));
			if (retEvento != null) {
				resposta.xml = juntar("procEventoNFe", "1.00", evento, retEvento);
			}
		}
		return resposta;
	}

	public static RespostaSefaz inutilizacao(Config config, RespostaSefaz resposta) throws Exception {
		String ano = new SimpleDateFormat("yy").format(new Date());
		String cUF = String.valueOf(config.codigoUf);
		int serie = Integer.parseInt(config.serie);
		Element inut = assinado(config, raiz("inutNFe", "4.00", "<infInut Id=\"ID" + cUF + ano + config.cpfCnpj
				+ config.modelo + String.format("%03d%09d%09d", serie, config.numeroInicial, config.numeroFinal)
				+ "\">" + tags("tpAmb", ambiente(config), "xServ", "INUTILIZAR", "cUF", cUF, "ano", ano,
						"CNPJ", config.cpfCnpj, "mod", config.modelo, "serie", String.valueOf(serie),
						"nNFIni", String.valueOf(config.numeroInicial), "nNFFin", String.valueOf(config.numeroFinal),
						"xJust", resposta.justificativa) + "</infInut>"), "inutNFe");
		Element ret = enviar(config, "NFeInutilizacao4", serializar(inut.getOwnerDocument()), resposta);
		if (ret != null) {
			preencher(resposta, ret, filho(ret, "infInut"));
			resposta.xml = juntar("procInutNFe", "4.00", inut, ret);
		}
		return resposta;
	}

	private static String ambiente(Config config) {
		return String.valueOf(config.ambiente);
	}

	/** Reads the message, signs the first child of the named element and returns that element. */
	private static Element assinado(Config config, String xml, String nome) throws Exception {
		Element e = (Element) documento(xml).getElementsByTagNameNS(NS, nome).item(0);
		GerarXmlEnvio.assinar(config, (Element) e.getFirstChild());
		return e;
	}

	/** For the answers that may hold infRec and protNFe (the one of the answer's key, else the first). */
	private static RespostaSefaz consultar(Config config, String servico, String xml, RespostaSefaz resposta)
			throws Exception {
		Element ret = enviar(config, servico, xml, resposta);
		if (ret == null) {
			return resposta;
		}
		Element infRec = filho(ret, "infRec");
		if (infRec != null) {
			resposta.nRec = texto(infRec, "nRec");
		}
		Element protNFe = null;
		for (Element p : filhos(ret, "protNFe")) {
			if (protNFe == null || String.valueOf(resposta.chNfe).equals(texto(filho(p, "infProt"), "chNFe"))) {
				protNFe = p;
			}
		}
		Element infProt = protNFe == null ? null : filho(protNFe, "infProt");
		preencher(resposta, ret, infProt);
		if (infProt != null && texto(infProt, "nProt") != null && resposta.enviNFe != null) {
			TProtNFe prot = (TProtNFe) xmlEmObjeto(serializar(protNFe), TProtNFe.class);
			resposta.map.put("xmlProcNfe", criaNfeProc(resposta.enviNFe, prot));
		}
		return resposta;
	}

	/**
	 * POSTs the message and returns the answer's root element. When nothing answers it marks the
	 * RespostaSefaz as not sent and returns null; other failures are thrown.
	 */
	private static Element enviar(Config config, String servico, String xml, RespostaSefaz resposta) throws Exception {
		resposta.map.clear();
		resposta.enviada = false;
		resposta.cStat = resposta.xMotivo1 = resposta.xMotivo2 = resposta.xml = null;

		NfceUrlWebService ws = new NfceUrlWebService();
		ws.setUf(config.siglaUf);
		ws.setAmbiente(ambiente(config));
		URL url = new URL(ws.servico(servico));
		HttpURLConnection con;
		if (config.proxyServidor != null && !config.proxyServidor.isEmpty()) {
			con = (HttpURLConnection) url.openConnection(
					new Proxy(Proxy.Type.HTTP, new InetSocketAddress(config.proxyServidor, config.proxyPorta)));
			if (config.proxyUsuario != null && !config.proxyUsuario.isEmpty()) {
				String credencial = config.proxyUsuario + ":" + config.proxySenha;
				con.setRequestProperty("Proxy-Authorization",
						"Basic " + Base64.getEncoder().encodeToString(credencial.getBytes(StandardCharsets.UTF_8)));
			}
		} else {
			con = (HttpURLConnection) url.openConnection();
		}
		con.setConnectTimeout(5000);
		con.setReadTimeout(30000);
		// This stub POSTs the bare message with no SOAP envelope and no client certificate. A
		// working client of the SEFAZ NF-e 4.00 services has to wrap each message in a SOAP 1.2
		// envelope and present the sender's A1 certificate in the TLS handshake, because those
		// services reject requests that lack either.
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");

		int codigo;
		try {
			try (OutputStream out = con.getOutputStream()) {
				out.write(xml.getBytes(StandardCharsets.UTF_8));
			}
			codigo = con.getResponseCode();
		} catch (SSLException e) {
			throw e;
		} catch (IOException e) {
			// Connection refused, timeout or a server that closed without answering.
			resposta.xMotivo1 = "Falha de comunicação com a SEFAZ: " + e.getMessage();
			return null;
		}
		if (codigo != HttpURLConnection.HTTP_OK) {
			throw new IOException("A SEFAZ respondeu HTTP " + codigo + " em " + url);
		}
		resposta.xml = new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		resposta.enviada = true;
		return documento(resposta.xml).getDocumentElement();
	}

	/** cStat/xMotivo2 from the inner result when present, else from the message. */
	private static void preencher(RespostaSefaz resposta, Element ret, Element interno) {
		Element fonte = interno != null ? interno : ret;
		resposta.xMotivo1 = texto(ret, "xMotivo");
		resposta.cStat = texto(fonte, "cStat");
		resposta.xMotivo2 = texto(fonte, "xMotivo");
		resposta.map.put("cStat", resposta.cStat);
		resposta.map.put("xMotivo", resposta.xMotivo2);
		String nProt = texto(fonte, "nProt");
		if (nProt != null) {
			resposta.nProt = nProt;
			resposta.map.put("nProt", nProt);
		}
	}

	/** A proc document holding copies of the sent and the answer elements. */
	private static String juntar(String nome, String versao, Element enviado, Element retorno) throws Exception {
		Document doc = documento(null);
		Element proc = doc.createElementNS(NS, nome);
		proc.setAttribute("versao", versao);
		doc.appendChild(proc);
		proc.appendChild(doc.importNode(enviado, true));
		proc.appendChild(doc.importNode(retorno, true));
		return serializar(doc);
	}
}
