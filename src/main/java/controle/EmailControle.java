/*
 * Mails the invoice XML and PDF to one recipient. SMTP settings come either from built-in values
 * or from the system options, and sender, subject and body come from the invoice configuration. It
 * returns true once sent and false on any exception, such as missing settings, missing files or
 * delivery errors.
 */
package controle;

import modelo.NfeCabecalho;
import modelo.NfeConfiguracao;
import modelo.OpcoesSistema;

import org.apache.commons.mail.EmailAttachment;
import org.apache.commons.mail.MultiPartEmail;

import util.NfceConstantes;

public class EmailControle extends ControleGenerico {

	public boolean enviaEmail(NfeCabecalho nfeCabecalho, String emailDestinatario) {
		try {
			abreConexao();
			OpcoesSistema opcoesSistema = new OpcoesControle().dadosOpcoesSistema();
			NfeConfiguracao nfeConfig = new OpcoesControle().dadosOpcoesNfe();
			String smtp_servidor = "";
			int smtp_porta = 0;
			String smtp_usuario = "";
			String smtp_senha = "";
			int smtp_seguro = 0;
			// A flag of 1 selects the built-in server; any other value reads all five settings
			// from the options.
			if (opcoesSistema.getSmtpInternoSistema() == 1) {
				smtp_servidor = "smtp.mailgun.org";
				smtp_porta = 587;
				smtp_usuario = "postmaster@mail.example";
				smtp_senha = "SMTP_PASSWORD";
				smtp_seguro = 1;
			} else {
				// If reading a setting throws, it is ignored: fields read before the failure keep
				// their values and the rest stay empty or zero.
				try {
					smtp_servidor = opcoesSistema.getSmtpServidor();
					smtp_porta = opcoesSistema.getSmtpPorta();
					smtp_usuario = opcoesSistema.getSmtpUsuario();
					smtp_senha = opcoesSistema.getSmtpSenha();
					smtp_seguro = opcoesSistema.getSmtpSeguro();
				} catch (Exception e) {
				}
			}
			
			// An empty subject, body, server, user or password aborts before any server is
			// contacted, so the method returns false.
			if (nfeConfig.getEmailAssunto().equals("") || smtp_senha.equals("") || smtp_servidor.equals("") || nfeConfig.getEmailTexto().equals("") || smtp_usuario.equals(""))
				throw new Exception("Configuração de envio de email não definida");
			
			MultiPartEmail email = new MultiPartEmail();
			email.setHostName(smtp_servidor);
			email.setFrom(nfeConfig.getEmail());
			email.addTo(emailDestinatario);
			email.setSubject(nfeConfig.getEmailAssunto());
			email.setMsg(nfeConfig.getEmailTexto());
			email.setAuthentication(smtp_usuario, smtp_senha);
			// Mode 1 both enables and requires STARTTLS, so sending fails instead of falling back
			// to plain text.
			if (smtp_seguro == 1) {
				email.setStartTLSEnabled(true);
				email.setStartTLSRequired(true);
			}
			// Port 0 means none was set, and the library's default port is then kept.
			if (smtp_porta != 0) {
				email.setSmtpPort(smtp_porta);
			}

			EmailAttachment anexo = new EmailAttachment();
			// Each attachment name is the access key followed by its check digit, plus
			// "-nfeproc.xml" or ".pdf", read from the XML directory.
			anexo.setPath(NfceConstantes.DIRETORIO_ARQUIVOS_XML + nfeCabecalho.getChaveAcesso() + nfeCabecalho.getDigitoChaveAcesso() + "-nfeproc.xml");
			anexo.setDisposition(EmailAttachment.ATTACHMENT);
			anexo.setDescription("Nota Fiscal Eletronica");
			anexo.setName(nfeCabecalho.getChaveAcesso() + nfeCabecalho.getDigitoChaveAcesso() + "-nfeproc.xml");

			EmailAttachment anexo2 = new EmailAttachment();
			anexo2.setPath(NfceConstantes.DIRETORIO_ARQUIVOS_XML + nfeCabecalho.getChaveAcesso() + nfeCabecalho.getDigitoChaveAcesso() + ".pdf");
			anexo2.setDisposition(EmailAttachment.ATTACHMENT);
			anexo2.setDescription("Nota Fiscal Eletronica");
			anexo2.setName(nfeCabecalho.getChaveAcesso() + nfeCabecalho.getDigitoChaveAcesso() + ".pdf");

			email.attach(anexo);
			email.attach(anexo2);
			email.send();
			fechaConexao();
			return true;
		} catch (Exception e) {
			liberaConexao();
			return false;
		}

	}
}
