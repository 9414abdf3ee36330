/*
 * Runs an in-memory GreenMail SMTP server and points the system options at it. It then checks that
 * EmailControle.enviaEmail sends one message with the note's XML attached. It also checks that
 * enviaEmail returns false and sends nothing when the subject is empty, and again when the SMTP
 * port is set to 0 with the secure flag on. Placeholder XML and PDF files are written under
 * NfceConstantes.DIRETORIO_ARQUIVOS_XML, named by access key plus check digit.
 */
package controle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import modelo.NfeCabecalho;
import modelo.NfeConfiguracao;
import modelo.OpcoesSistema;

import org.junit.jupiter.api.Test;

import util.NfceConstantes;

/**
 * The NFC-e's XML and PDF sent by e-mail through the configured SMTP server.
 */
public class EmailControleTest {

	@Test
	public void enviaXmlEPdfPorEmail() throws Exception {
		Dados.base();
		GreenMail smtp = new GreenMail(ServerSetup.SMTP);
		smtp.start();
		try {
			// The account's login and password are the same values stored in the options below.
			smtp.setUser("loja@exemplo.com.br", "loja", "senha-smtp");
			OpcoesControle opcoes = new OpcoesControle();
			OpcoesSistema sistema = opcoes.dadosOpcoesSistema();
			sistema.setSmtpServidor("localhost");
			sistema.setSmtpPorta(smtp.getSmtp().getPort());
			sistema.setSmtpUsuario("loja");
			sistema.setSmtpSenha("senha-smtp");
			sistema.setSmtpSeguro(0);
			// Stores the edited options so enviaEmail reads the GreenMail host and port.
			opcoes.EditarOpcoesSistema(sistema);
			NfeConfiguracao nfe = opcoes.dadosOpcoesNfe();
			nfe.setEmail("loja@exemplo.com.br");
			nfe.setEmailAssunto("Sua NFC-e");
			nfe.setEmailTexto("Segue a nota da sua compra.");
			BancoTeste.salvar(nfe);
			NfeCabecalho nota = Dados.nota("000000801", Dados.produto("MEL", 1, "3"));
			String arquivo = NfceConstantes.DIRETORIO_ARQUIVOS_XML + nota.getChaveAcesso() + nota.getDigitoChaveAcesso();
			// The contents are placeholders, since the test only checks attachment names and
			// counts.
			Files.write(Paths.get(arquivo + "-nfeproc.xml"), "<nfeProc/>".getBytes());
			Files.write(Paths.get(arquivo + ".pdf"), "%PDF-1.4".getBytes());

			assertTrue(new EmailControle().enviaEmail(nota, "cliente@exemplo.com.br"));
			MimeMessage[] recebidas = smtp.getReceivedMessages();
			assertEquals(1, recebidas.length);
			assertEquals("Sua NFC-e", recebidas[0].getSubject());
			Multipart partes = (Multipart) recebidas[0].getContent();
			// Three parts in all, with the XML file name at index 1.
			assertEquals(3, partes.getCount());
			assertEquals(nota.getChaveAcesso() + nota.getDigitoChaveAcesso() + "-nfeproc.xml", partes.getBodyPart(1).getFileName());

			nfe.setEmailAssunto("");
			BancoTeste.salvar(nfe);
			// An empty subject makes enviaEmail return false, and the server still holds only the
			// first message.
			assertFalse(new EmailControle().enviaEmail(nota, "cliente@exemplo.com.br"));
			assertEquals(1, smtp.getReceivedMessages().length);

			nfe.setEmailAssunto("Sua NFC-e");
			BancoTeste.salvar(nfe);
			sistema.setSmtpPorta(0);
			sistema.setSmtpSeguro(1);
			opcoes.EditarOpcoesSistema(sistema);
			// With port 0 and the secure flag on, the send fails and returns false, and no new
			// message arrives.
			assertFalse(new EmailControle().enviaEmail(nota, "cliente@exemplo.com.br"));
			assertEquals(1, smtp.getReceivedMessages().length);
		} finally {
			// Stopped in finally so the server's port is released even when an assertion fails.
			smtp.stop();
		}
	}
}
