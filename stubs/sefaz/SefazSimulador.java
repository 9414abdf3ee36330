// Stand-in for the state tax authority's (SEFAZ) NF-e/NFC-e web services: own code, a small local HTTP server.
package sefaz;

import static br.com.ctisistemas.dfe.util.NfeUtil.*;

import com.sun.net.httpserver.*;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import org.w3c.dom.*;

/** Answers the NF-e services (XML over HTTP POST, routed on the last path segment), keeping all in memory. */
public class SefazSimulador {

	private static final String VER_APLIC = "SIMULADOR_4.00";
	private static final String NAO_CONSTA = "Rejeição: NF-e não consta na base de dados da SEFAZ";

	/** A note sent for authorization; nProt is null until it is authorized. */
	private static class Nota {
		String xml, cnpj, nProt, protNFe;
		int mod, serie, nNF;
		boolean cancelada;
	}

	private static class Faixa {
		String cnpj;
		int mod, serie, ini, fin;

		boolean contem(Nota n) {
			return cnpj.equals(n.cnpj) && mod == n.mod && serie == n.serie && n.nNF >= ini && n.nNF <= fin;
		}
	}

	private final HttpServer servidor;
	private final Map<String, Nota> notas = new HashMap<>();
	private final Map<String, String> lotes = new HashMap<>();
	private final List<Faixa> faixas = new ArrayList<>();
	private long contador = 0;

	public SefazSimulador(int porta) throws Exception {
		// Serves plain HTTP bound to localhost, while the real SEFAZ web services are HTTPS and
		// require a client certificate.
		servidor = HttpServer.create(new InetSocketAddress("localhost", porta), 0);
		servidor.createContext("/", this::atender);
	}

	public void iniciar() {
		servidor.start();
	}

	public void parar() {
		servidor.stop(0);
	}

	public int getPorta() {
		return servidor.getAddress().getPort();
	}

	/** The NFe XML authorized or last sent for the key, or null. */
	public synchronized String xmlRecebido(String chNFe) {
		Nota nota = notas.get(chNFe);
		return nota == null ? null : nota.xml;
	}

	public static void main(String[] args) throws Exception {
		SefazSimulador sefaz = new SefazSimulador(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		sefaz.iniciar();
		System.out.println("SEFAZ simulada em http://localhost:" + sefaz.getPorta());
	}

	private synchronized void atender(HttpExchange troca) {
		try {
			String caminho = troca.getRequestURI().getPath();
			String servico = caminho.substring(caminho.lastIndexOf('/') + 1);
			byte[] corpo = troca.getRequestBody().readAllBytes();
			String resposta = switch (servico) {
				case "NFeAutorizacao4" -> autorizacao(ler(corpo));
				case "NFeRetAutorizacao4" -> retAutorizacao(ler(corpo));
				case "NFeConsultaProtocolo4" -> consultaProtocolo(ler(corpo));
				case "NFeRecepcaoEvento4" -> evento(ler(corpo));
				case "NFeInutilizacao4" -> inutilizacao(ler(corpo));
				case "NFeStatusServico4" -> statusServico(ler(corpo));
				default -> null;
			};
			if (resposta == null) {
				responder(troca, 404, "Servico desconhecido: " + servico);
			} else {
				responder(troca, 200, resposta);
			}
		} catch (Exception e) {
			try {
				responder(troca, 500, String.valueOf(e));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	private static void responder(HttpExchange troca, int codigo, String texto) throws Exception {
		byte[] bytes = texto.getBytes(StandardCharsets.UTF_8);
		String tipo = codigo == 200 ? "application/xml" : "text/plain";
		troca.getResponseHeaders().set("Content-Type", tipo + "; charset=UTF-8");
		troca.sendResponseHeaders(codigo, bytes.length);
		try (OutputStream out = troca.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String autorizacao(Element enviNFe) throws Exception {
		List<Element> listaNfe = filhos(enviNFe, "NFe");
		Element ide = filho(filho(listaNfe.get(0), "infNFe"), "ide");
		String tpAmb = texto(ide, "tpAmb");
		String cUF = texto(ide, "cUF");
		StringBuilder protocolos = new StringBuilder();
		for (Element nfe : listaNfe) {
			protocolos.append(processarNfe(nfe, tpAmb));
		}

		String ret = tags("tpAmb", tpAmb, "verAplic", VER_APLIC);
		if ("1".equals(texto(enviNFe, "indSinc"))) {
			ret += situacao("104", "Lote processado") + tags("cUF", cUF, "dhRecbto", agora()) + protocolos;
		} else {
			String nRec = novoNumero(cUF);
			lotes.put(nRec, protocolos.toString());
			ret += situacao("103", "Lote recebido com sucesso") + tags("cUF", cUF, "dhRecbto", agora())
					+ "<infRec>" + tags("nRec", nRec, "tMed", "1") + "</infRec>";
		}
		return raiz("retEnviNFe", "4.00", ret);
	}

	/** Checks one NFe, keeps it and returns its protNFe. */
	private String processarNfe(Element nfe, String tpAmb) throws Exception {
		Element infNFe = filho(nfe, "infNFe");
		String chNFe = infNFe.getAttribute("Id").substring(3);
		Element ide = filho(infNFe, "ide");
		Element emit = filho(infNFe, "emit");
		// The XML signature is never verified; only its DigestValue is copied into protNFe as
		// digVal, whereas the real SEFAZ rejects an NF-e whose signature does not match its
		// content.
		NodeList digest = nfe.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "DigestValue");
		String digVal = digest.getLength() > 0 ? digest.item(0).getTextContent() : null;

		Nota nota = notas.get(chNFe);
		if (nota != null && nota.nProt != null) {
			return protNFe(tpAmb, chNFe, nota.nProt, digVal, "204", "Rejeição: Duplicidade de NF-e");
		}
		nota = new Nota();
		nota.xml = serializar(nfe);
		String cnpj = texto(emit, "CNPJ");
		nota.cnpj = cnpj != null ? cnpj : texto(emit, "CPF");
		nota.mod = Integer.parseInt(texto(ide, "mod"));
		nota.serie = Integer.parseInt(texto(ide, "serie"));
		nota.nNF = Integer.parseInt(texto(ide, "nNF"));
		notas.put(chNFe, nota);

		for (Faixa faixa : faixas) {
			if (faixa.contem(nota)) {
				return protNFe(tpAmb, chNFe, null, digVal, "206",
						"Rejeição: NF-e já está inutilizada na Base de dados da SEFAZ");
			}
		}
		// Besides duplicity and voided number ranges, only the products total is checked against
		// the items; the real service applies many further validation rules before it authorizes.
		BigDecimal soma = BigDecimal.ZERO;
		for (Element det : filhos(infNFe, "det")) {
			soma = soma.add(new BigDecimal(texto(filho(det, "prod"), "vProd")));
		}
		if (new BigDecimal(texto(filho(filho(infNFe, "total"), "ICMSTot"), "vProd")).compareTo(soma) != 0) {
			return protNFe(tpAmb, chNFe, null, digVal, "564",
					"Rejeição: Total do Produto / Serviço difere do somatório dos itens");
		}
		nota.nProt = novoNumero(texto(ide, "cUF"));
		nota.protNFe = protNFe(tpAmb, chNFe, nota.nProt, digVal, "100", "Autorizado o uso da NF-e");
		return nota.protNFe;
	}

	private String protNFe(String tpAmb, String chNFe, String nProt, String digVal, String cStat, String xMotivo) {
		return "<protNFe versao=\"4.00\"><infProt>"
				+ tags("tpAmb", tpAmb, "verAplic", VER_APLIC, "chNFe", chNFe, "dhRecbto", agora())
				+ opcional("nProt", nProt) + opcional("digVal", digVal) + situacao(cStat, xMotivo)
				+ "</infProt></protNFe>";
	}

	private String retAutorizacao(Element consReciNFe) {
		String nRec = texto(consReciNFe, "nRec");
		String protocolos = lotes.get(nRec);
		return raiz("retConsReciNFe", "4.00",
				tags("tpAmb", texto(consReciNFe, "tpAmb"), "verAplic", VER_APLIC, "nRec", nRec) + (protocolos != null
						? situacao("104", "Lote processado") : situacao("106", "Rejeição: Lote não localizado"))
				// The receipts made here carry cUF in positions 1-2.
				+ tags("cUF", nRec.length() >= 3 ? nRec.substring(1, 3) : "", "dhRecbto", agora())
				+ (protocolos != null ? protocolos : ""));
	}

	private String consultaProtocolo(Element consSitNFe) {
		String chNFe = texto(consSitNFe, "chNFe");
		Nota nota = notas.get(chNFe);
		String resultado, protocolo = "";
		if (nota == null || nota.nProt == null) {
			resultado = situacao("217", NAO_CONSTA);
		} else if (nota.cancelada) {
			resultado = situacao("101", "Cancelamento de NF-e homologado");
		} else {
			resultado = situacao("100", "Autorizado o uso da NF-e");
			protocolo = nota.protNFe;
		}
		return raiz("retConsSitNFe", "4.00", tags("tpAmb", texto(consSitNFe, "tpAmb"), "verAplic", VER_APLIC)
				+ resultado + tags("cUF", chNFe.substring(0, 2), "dhRecbto", agora(), "chNFe", chNFe) + protocolo);
	}

	/**
	 * Every event is treated and answered as a cancellation, whatever tpEvento says; the real
	 * service also accepts other event types, such as the correction letter (Carta de Correção).
	 */
	private String evento(Element envEvento) {
		Element infEvento = filho(filho(envEvento, "evento"), "infEvento");
		String tpAmb = texto(infEvento, "tpAmb");
		String cOrgao = texto(infEvento, "cOrgao");
		String chNFe = texto(infEvento, "chNFe");
		Nota nota = notas.get(chNFe);
		String resultado, nProt = null;
		if (nota == null || nota.nProt == null) {
			resultado = situacao("217", NAO_CONSTA);
		} else if (nota.cancelada) {
			resultado = situacao("573", "Rejeição: Duplicidade de Evento");
		} else if (!nota.nProt.equals(texto(filho(infEvento, "detEvento"), "nProt"))) {
			resultado = situacao("222", "Rejeição: Protocolo de Autorização de Uso difere do cadastrado");
		} else {
			nota.cancelada = true;
			nProt = novoNumero(cOrgao);
			resultado = situacao("135", "Evento registrado e vinculado a NF-e");
		}
		return raiz("retEnvEvento", "1.00", tags("idLote", texto(envEvento, "idLote"), "tpAmb", tpAmb,
				"verAplic", VER_APLIC, "cOrgao", cOrgao) + situacao("128", "Lote de Evento Processado")
				+ "<retEvento versao=\"1.00\"><infEvento>"
				+ tags("tpAmb", tpAmb, "verAplic", VER_APLIC, "cOrgao", cOrgao)
				+ resultado + tags("chNFe", chNFe, "tpEvento", texto(infEvento, "tpEvento"), "xEvento", "Cancelamento",
						"nSeqEvento", texto(infEvento, "nSeqEvento"), "dhRegEvento", agora())
				+ opcional("nProt", nProt) + "</infEvento></retEvento>");
	}

	private String inutilizacao(Element inutNFe) {
		Element infInut = filho(inutNFe, "infInut");
		Faixa faixa = new Faixa();
		faixa.cnpj = texto(infInut, "CNPJ");
		faixa.mod = Integer.parseInt(texto(infInut, "mod"));
		faixa.serie = Integer.parseInt(texto(infInut, "serie"));
		faixa.ini = Integer.parseInt(texto(infInut, "nNFIni"));
		faixa.fin = Integer.parseInt(texto(infInut, "nNFFin"));
		String cUF = texto(infInut, "cUF");

		boolean usado = false;
		for (Nota nota : notas.values()) {
			usado |= nota.nProt != null && faixa.contem(nota);
		}
		String resultado, nProt = null;
		if (usado) {
			resultado = situacao("241", "Rejeição: Um número da faixa já foi utilizado");
		} else {
			faixas.add(faixa);
			nProt = novoNumero(cUF);
			resultado = situacao("102", "Inutilização de número homologado");
		}
		return raiz("retInutNFe", "4.00",
				"<infInut>" + tags("tpAmb", texto(infInut, "tpAmb"), "verAplic", VER_APLIC) + resultado
				+ tags("cUF", cUF, "ano", texto(infInut, "ano"), "CNPJ", faixa.cnpj, "mod", texto(infInut, "mod"),
						"serie", texto(infInut, "serie"), "nNFIni", texto(infInut, "nNFIni"),
						"nNFFin", texto(infInut, "nNFFin"), "dhRecbto", agora())
				+ opcional("nProt", nProt) + "</infInut>");
	}

	private String statusServico(Element consStatServ) {
		// Always reports the service as in operation, whereas the real service can answer that it
		// is paralyzed.
		return raiz("retConsStatServ", "4.00", tags("tpAmb", texto(consStatServ, "tpAmb"), "verAplic", VER_APLIC)
				+ situacao("107", "Serviço em Operação")
				+ tags("cUF", texto(consStatServ, "cUF"), "dhRecbto", agora(), "tMed", "1"));
	}

	/** 15 digits: 1 + cUF + yy + a 10-digit counter. */
	private String novoNumero(String cUF) {
		contador++;
		return "1" + cUF + new SimpleDateFormat("yy").format(new Date()) + String.format("%010d", contador);
	}

	private static String agora() {
		return dataHora(new Date());
	}

	private static Element ler(byte[] corpo) throws Exception {
		return documento(new String(corpo, StandardCharsets.UTF_8)).getDocumentElement();
	}

	private static String opcional(String nome, String valor) {
		return valor == null ? "" : tags(nome, valor);
	}

	private static String situacao(String cStat, String xMotivo) {
		return tags("cStat", cStat, "xMotivo", xMotivo);
	}
}
