/*
 * Runs the NFC-e dialog for five operation codes against a local SefazSimulador: 4 sends, 6
 * cancels, 7 voids a number, 8 resends a contingency note and 9 asks the service status. Each test
 * checks what the dialog left behind: the reloaded note's status, stock, cash entries, saved XML
 * and PDF files, print jobs and the messages collected by Dialogos. The simulator, its URL and the
 * session certificate and token are set once for the class. Before each test the URL property, the
 * print setting, the messages and the print jobs are reset, because tests change the URL and the
 * print setting. The session certificate is put back by the test that swaps it.
 */
package visao;

import static controle.BancoTeste.buscar;
import static controle.BancoTeste.listar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.ctisistemas.dfe.util.CertificadoUtil;

import controle.BancoTeste;
import controle.Dados;
import controle.VendaControle;

import java.io.File;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import javax.print.PrintServiceLookup;

import modelo.Caixa;
import modelo.NfeCabecalho;
import modelo.NfeNumeroInutilizado;
import modelo.Produtos;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sefaz.SefazSimulador;
import util.Biblioteca;
import util.Certificados;
import util.ImpressoraTeste;
import util.NfceConstantes;
import util.ServidorTls;
import util.SessaoUsuario;

/**
 * The NFC-e dialog sends, resends, cancels and voids notes and asks the status,
 * against the SEFAZ stand-in, as the sale screen opens it.
 */
public class NfceSituacaoTest {

	/**
	 * Started on port 0 in preparar, so the system picks a free port; getPorta is read only after
	 * iniciar.
	 */
	private static SefazSimulador sefaz;
	/**
	 * Kept so each test can point nfce.sefaz.url back at the simulator after one has redirected
	 * it.
	 */
	private static String urlSefaz;

	/**
	 * Registering ImpressoraTeste as a print service provider is what lets the tests count print
	 * jobs and read their PDFs from ImpressoraTeste.trabalhos.
	 */
	@BeforeAll
	public static void preparar() throws Exception {
		Dados.base();
		Dados.movimentoAberto();
		Dialogos.iniciar();
		PrintServiceLookup.registerServiceProvider(new ImpressoraTeste());
		sefaz = new SefazSimulador(0);
		sefaz.iniciar();
		urlSefaz = "http://localhost:" + sefaz.getPorta();
		SessaoUsuario.certificado = new CertificadoUtil(Certificados.a1(false), "123456");
		SessaoUsuario.idToken = "000001";
		SessaoUsuario.valorToken = "CSC-DE-TESTE";
	}

	/**
	 * enviaAutorizaEImprime switches the print setting to 1 and expects the print dialog to open,
	 * so every test starts again from 0.
	 */
	@BeforeEach
	public void limpar() {
		System.setProperty("nfce.sefaz.url", urlSefaz);
		SessaoUsuario.getConfiguracao().setNfceDialogoImpressao(0);
		Dialogos.mensagens.clear();
		ImpressoraTeste.trabalhos.clear();
	}

	/**
	 * The note code is the database key the dialog loads; operation 9 takes 0 because it needs no
	 * note. The assertions after each call assume the operation has finished by the time the modal
	 * dialog's setVisible returns.
	 */
	private static boolean executar(int operacao, int nota, String justificativa) {
		NfceSituacao dialogo = new NfceSituacao(null, true, operacao, justificativa, nota);
		dialogo.setVisible(true);
		return dialogo.getOperacaoOk();
	}

	/**
	 * Stores a sale and puts it in the session, as the sale screen does before operation 4.
	 */
	private static NfeCabecalho venda(String numero, Produtos produto) {
		// Returns the reloaded note, so the caller holds the same state the dialog will read from
		// the session.
		SessaoUsuario.vendaAtual = lida(Dados.nota(numero, produto));
		return SessaoUsuario.vendaAtual;
	}

	private static NfeCabecalho lida(NfeCabecalho nota) {
		// Reads the note from the database on every call, so status checks see what the dialog
		// stored rather than the test's own copy.
		return new VendaControle().dadosNfce(nota.getCodigo());
	}

	private static String chave(NfeCabecalho nota) {
		// The stored key has 43 digits; appending the check digit gives the 44-digit access key
		// used in file names and in the Id attribute.
		return nota.getChaveAcesso() + nota.getDigitoChaveAcesso();
	}

	private static BigDecimal estoque(Produtos produto) {
		return buscar(Produtos.class, produto.getCodigo()).getEstoqueAtual();
	}

	private static String textoImpresso(int trabalho) throws Exception {
		// Jobs are kept as file names relative to java.io.tmpdir, indexed in the order they were
		// printed.
		File pdf = new File(System.getProperty("java.io.tmpdir"), ImpressoraTeste.trabalhos.get(trabalho));
		try (PDDocument documento = PDDocument.load(pdf)) {
			// Spaces are removed because the receipt prints the key in groups of four digits and
			// wraps text, so "EMITIDA EM CONTINGÊNCIA" is matched as "EMITIDAEMCONTINGÊNCIA".
			return new PDFTextStripper().getText(documento).replace(" ", "");
		}
	}

	@Test
	public void enviaAutorizaEImprime() throws Exception {
		Produtos produto = Dados.produto("ARROZ 5KG", 1, "10");
		NfeCabecalho nota = venda("000000901", produto);

		assertTrue(executar(4, nota.getCodigo(), ""));
		NfeCabecalho autorizada = lida(nota);
		String chave = chave(autorizada);
		// Status 5 is the authorized state the later tests also expect after a successful send.
		assertEquals(5, autorizada.getStatusNota());
		assertEquals(15, autorizada.getProtocoloAutorizacao().length());
		// Key layout: cUF 35 (2), year and month (4), CNPJ (14), model 65 (2), series 001 (3),
		// number 000000901 (9), emission type 1 (1), code 12345678 (8), check digit (1), 44 in
		// all.
		assertTrue(chave.matches("35\\d{4}1122233300018165001000000901112345678\\d"));
		// Checks the check-digit routine against a fixed 43-digit key whose expected digit is 5.
		assertEquals(5, Biblioteca.modulo11("5206043300991100250655012000000780026730161"));
		assertTrue(sefaz.xmlRecebido(chave).contains("Id=\"NFe" + chave + "\""));
		// compareTo ignores scale, so 8 and 8.000 are equal here where equals would fail. Stock
		// falls from 10 to 8 only on authorization; the rejected and contingency cases below keep
		// it at 10.
		assertEquals(0, new BigDecimal("8").compareTo(estoque(produto)));
		Caixa caixa = listar("FROM Caixa WHERE nfeCabecalhoCodigo = ?1", Caixa.class, nota.getCodigo()).get(0);
		assertEquals(0, new BigDecimal("21.00").compareTo(caixa.getValor()));
		String arquivo = NfceConstantes.DIRETORIO_ARQUIVOS_XML + chave;
		assertTrue(new String(Files.readAllBytes(new File(arquivo + "-nfeproc.xml").toPath()), "UTF-8")
				.contains("<nProt>" + autorizada.getProtocoloAutorizacao() + "</nProt>"));
		assertTrue(new File(arquivo + ".pdf").length() > 0);
		assertEquals(1, ImpressoraTeste.trabalhos.size());
		assertTrue(textoImpresso(0).contains(chave));

		// With setting 1 the print dialog is shown; Dialogos answers it with the "Imprimir" button
		// and records that it opened.
		SessaoUsuario.getConfiguracao().setNfceDialogoImpressao(1);
		Dialogos.botaoImpressao = "Imprimir";
		Dialogos.impressaoAberta = false;
		assertTrue(executar(4, venda("000000902", produto).getCodigo(), ""));
		assertTrue(Dialogos.impressaoAberta);
		assertEquals(2, ImpressoraTeste.trabalhos.size());
	}

	@Test
	public void rejeicaoNaoAutoriza() {
		Produtos produto = Dados.produto("FEIJAO", 1, "10");
		NfeCabecalho nota = Dados.nota("000000911", produto);
		nota.setValorTotalProdutos(new BigDecimal("99.00"));
		// Dados.nota already stored the note, so the wrong total must be saved again before the
		// dialog loads it; 99.00 no longer matches the items, and the simulator rejects the note
		// for that.
		SessaoUsuario.vendaAtual = lida(BancoTeste.salvar(nota));

		assertFalse(executar(4, nota.getCodigo(), ""));
		assertTrue(Dialogos.mensagens.get(0).contains("Total do Produto / Serviço difere do somatório dos itens"));
		assertEquals(0, lida(nota).getStatusNota());
		assertNull(lida(nota).getProtocoloAutorizacao());
		assertEquals(0, BigDecimal.TEN.compareTo(estoque(produto)));
	}

	@Test
	public void contingenciaOffLineEReenvio() throws Exception {
		Produtos produto = Dados.produto("OLEO", 1, "10");
		NfeCabecalho nota = venda("000000921", produto);
		// Binding port 0 and closing the socket yields a port where nothing listens, so the send
		// fails to connect and the dialog falls back to offline contingency.
		try (ServerSocket livre = new ServerSocket(0)) {
			System.setProperty("nfce.sefaz.url", "http://localhost:" + livre.getLocalPort());
		}

		assertTrue(executar(4, nota.getCodigo(), ""));
		NfeCabecalho contingencia = lida(nota);
		String chave = chave(contingencia);
		assertEquals(9, contingencia.getTipoEmissao());
		assertEquals(1, contingencia.getStatusNota());
		// Index 34 is the emission-type digit (2+4+14+2+3+9 digits come before it), so 9 there
		// shows the key was rebuilt for contingency.
		assertEquals('9', chave.charAt(34));
		// Contingency prints two jobs where the online send printed one; the second one is read.
		assertEquals(2, ImpressoraTeste.trabalhos.size());
		String danfce = textoImpresso(1);
		assertTrue(danfce.contains(chave));
		assertTrue(danfce.contains("EMITIDAEMCONTINGÊNCIA"));
		assertEquals(0, BigDecimal.TEN.compareTo(estoque(produto)));

		System.setProperty("nfce.sefaz.url", urlSefaz);
		// Operation 8 resends the stored contingency XML; the simulator must receive tpEmis 9, and
		// only now does the stock drop to 8.
		assertTrue(executar(8, nota.getCodigo(), ""));
		assertEquals(5, lida(nota).getStatusNota());
		assertTrue(sefaz.xmlRecebido(chave).contains("<tpEmis>9</tpEmis>"));
		assertEquals(0, new BigDecimal("8").compareTo(estoque(produto)));
	}

	@Test
	public void cancelaNotaAutorizada() throws Exception {
		Produtos produto = Dados.produto("CAFE", 1, "10");
		NfeCabecalho nota = venda("000000931", produto);
		assertTrue(executar(4, nota.getCodigo(), ""));
		// Cleared so that index 0 is the cancellation message and not one left by the send.
		Dialogos.mensagens.clear();

		assertTrue(executar(6, nota.getCodigo(), "Cliente desistiu da compra"));
		NfeCabecalho cancelada = lida(nota);
		assertEquals(6, cancelada.getStatusNota());
		assertTrue(Dialogos.mensagens.get(0).startsWith("NF-e Cancelada com sucesso."));
		// Cancelling puts the 2 sold units back and marks the sale's cash entry with cancelado 1.
		assertEquals(0, BigDecimal.TEN.compareTo(estoque(produto)));
		assertEquals(1, listar("FROM Caixa WHERE nfeCabecalhoCodigo = ?1", Caixa.class, nota.getCodigo()).get(0).getCancelado());
		assertTrue(new File(NfceConstantes.DIRETORIO_ARQUIVOS_XML + chave(cancelada) + "-nfeCanc.xml").length() > 0);

		Dialogos.mensagens.clear();
		// A second cancel of the same note must fail and report it.
		assertFalse(executar(6, nota.getCodigo(), "Cliente desistiu da compra"));
		assertTrue(Dialogos.mensagens.get(0).startsWith("A NF-e NÃO foi cancelada."));
	}

	@Test
	public void inutilizaNumero() throws Exception {
		Produtos produto = Dados.produto("SAL", 1, "10");
		// This note is stored but never sent or put in the session; the void uses its number 941
		// as both start and end of the range.
		NfeCabecalho nota = Dados.nota("000000941", produto);

		assertTrue(executar(7, nota.getCodigo(), "Numero pulado por falha no sistema"));
		assertEquals(7, lida(nota).getStatusNota());
		List<NfeNumeroInutilizado> inutilizados = listar("FROM NfeNumeroInutilizado WHERE numeroInicial = ?1", NfeNumeroInutilizado.class, 941);
		assertEquals(1, inutilizados.size());
		NfeNumeroInutilizado inutilizado = inutilizados.get(0);
		assertEquals(941, inutilizado.getNumeroFinal());
		assertEquals("001", inutilizado.getSerie());
		assertEquals("65", inutilizado.getCodigoModelo());
		assertTrue(new File(NfceConstantes.DIRETORIO_ARQUIVOS_XML + inutilizado.getProtocolo() + "-procInutNfe.xml").length() > 0);

		NfeCabecalho autorizada = venda("000000942", produto);
		assertTrue(executar(4, autorizada.getCodigo(), ""));
		Dialogos.mensagens.clear();
		// An authorized note's number cannot be voided, and its status must stay 5.
		assertFalse(executar(7, autorizada.getCodigo(), "Numero pulado por falha no sistema"));
		assertTrue(Dialogos.mensagens.get(0).startsWith("A NFC-e NÃO foi inutilizada."));
		assertEquals(5, lida(autorizada).getStatusNota());
	}

	@Test
	public void statusDoServicoEFalhaQueRefazOTrustStore() throws Exception {
		assertTrue(executar(9, 0, ""));

		ServidorTls servidor = new ServidorTls();
		System.setProperty("nfce.sefaz.url", servidor.url());
		try {
			// Pointed at a TLS server, the status query fails, and afterwards the server must
			// report confiavel(), the trust-store rebuild the test name refers to.
			assertFalse(executar(9, 0, ""));
			assertTrue(servidor.confiavel());
		} finally {
			// Stopped in finally so the server does not outlive a failed assertion.
			servidor.servidor.stop(0);
		}
	}

	@Test
	public void certificadoAusenteOuVencidoNaoEnvia() throws Exception {
		Produtos produto = Dados.produto("ACUCAR", 1, "10");
		NfeCabecalho autorizada = venda("000000951", produto);
		assertTrue(executar(4, autorizada.getCodigo(), ""));
		NfeCabecalho contingencia = Dados.nota("000000952", produto);
		// The contingency note is stored directly as emission type 9 with status 1, so operation 8
		// has something to resend without a failed send first.
		contingencia.setTipoEmissao(9);
		contingencia.setStatusNota(1);
		contingencia = BancoTeste.salvar(contingencia);
		// Created last, so SessaoUsuario.vendaAtual is this note when operation 4 runs on it.
		NfeCabecalho nova = venda("000000953", produto);

		CertificadoUtil valido = SessaoUsuario.certificado;
		try {
			// A missing certificate file and a1(true) each must make all five operations fail; the
			// valid certificate is restored in finally so later tests can send.
			for (CertificadoUtil certificado : new CertificadoUtil[]{new CertificadoUtil("nao-existe.pfx", "123456"),
					new CertificadoUtil(Certificados.a1(true), "123456")}) {
				SessaoUsuario.certificado = certificado;
				assertFalse(executar(4, nova.getCodigo(), ""));
				assertFalse(executar(6, autorizada.getCodigo(), "Cliente desistiu da compra"));
				assertFalse(executar(7, nova.getCodigo(), "Numero pulado por falha no sistema"));
				assertFalse(executar(8, contingencia.getCodigo(), ""));
				assertFalse(executar(9, 0, ""));
			}
		} finally {
			SessaoUsuario.certificado = valido;
		}
		assertEquals(0, lida(nova).getStatusNota());
		assertEquals(1, lida(nova).getTipoEmissao());
		assertEquals(5, lida(autorizada).getStatusNota());
		assertEquals(1, lida(contingencia).getStatusNota());
		// Messages were not cleared inside this test, so this also shows that neither the first
		// successful send nor the refused operations added a message.
		assertTrue(Dialogos.mensagens.isEmpty());
	}
}
