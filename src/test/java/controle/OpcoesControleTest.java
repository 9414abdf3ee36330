/*
 * Reads every settings object through OpcoesControle, edits one field in three of them, saves all
 * eight together and reads them back. It then saves the system version and backup date on their
 * own and edits the system options directly. The numbering rows for models 55, 65 and 58, and one
 * NFS-e configuration and numbering row, are saved first, because the loaders for those are
 * expected to find them.
 */
package controle;

import static controle.BancoTeste.salvar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import modelo.NfceConfiguracao;
import modelo.NfeConfiguracao;
import modelo.NfeNumero;
import modelo.NfseConfiguracao;
import modelo.NfseNumero;
import modelo.OpcoesSistema;

import org.junit.jupiter.api.Test;

/**
 * The settings, read and saved.
 */
public class OpcoesControleTest {

	@Test
	public void lerESalvarAsOpcoes() throws Exception {
		Dados.base();
		// The NF-e, NFC-e and MDF-e numbering loaders are expected to return the rows with models
		// 55, 65 and 58 respectively, so one row per model is stored here.
		for (String modelo : new String[]{"55", "65", "58"}) {
			NfeNumero numero = new NfeNumero();
			numero.setCodigoModelo(modelo);
			salvar(numero);
		}
		salvar(new NfseConfiguracao());
		salvar(new NfseNumero());
		OpcoesControle controle = new OpcoesControle();

		NfeConfiguracao nfe = controle.dadosOpcoesNfe();
		NfceConfiguracao nfce = controle.dadosOpcoesNfce();
		OpcoesSistema sistema = controle.dadosOpcoesSistema();
		NfeNumero nfeNumero = controle.dadosOpcoesNfeNumero();
		NfeNumero nfceNumero = controle.dadosOpcoesNfceNumero();
		NfeNumero mdfeNumero = controle.dadosOpcoesMdfeNumero();
		NfseConfiguracao nfse = controle.dadosOpcoesNfse();
		NfseNumero nfseNumero = controle.dadosOpcoesNfseNumero();
		assertEquals("55", nfeNumero.getCodigoModelo());
		assertEquals("65", nfceNumero.getCodigoModelo());
		assertEquals("58", mdfeNumero.getCodigoModelo());
		assertEquals(1, nfse.getCodigo());
		assertEquals(1, nfseNumero.getCodigo());

		nfe.setEmailAssunto("NFC-e emitida");
		nfce.setJustificativaContingencia("Sem internet no momento da venda");
		sistema.setSmtpServidor("localhost");
		assertTrue(controle.Salvar(nfe, nfeNumero, sistema, nfce, nfceNumero, mdfeNumero, nfse, nfseNumero));
		assertEquals("NFC-e emitida", controle.dadosOpcoesNfe().getEmailAssunto());
		assertEquals("Sem internet no momento da venda", controle.dadosOpcoesNfce().getJustificativaContingencia());
		assertEquals("localhost", controle.dadosOpcoesSistema().getSmtpServidor());
		// Passing null for the last argument is expected to make Salvar report false instead of
		// throwing.
		assertFalse(controle.Salvar(nfe, nfeNumero, sistema, nfce, nfceNumero, mdfeNumero, nfse, null));

		controle.SalvarVersaoSistema("2.7.1");
		// The date is compared as yyyy-MM-dd text, so any time of day the stored value carries
		// does not affect the check.
		SimpleDateFormat dia = new SimpleDateFormat("yyyy-MM-dd");
		Date backup = dia.parse("2026-11-30");
		controle.SalvarDataBackup(backup);
		OpcoesSistema lido = controle.dadosOpcoesSistema();
		assertEquals("2.7.1", lido.getVersaoSistema());
		assertEquals("2026-11-30", dia.format(lido.getDataBackup()));

		// Clearing a field and editing checks that EditarOpcoesSistema writes the null rather than
		// keeping the old value.
		lido.setSmtpServidor(null);
		controle.EditarOpcoesSistema(lido);
		assertEquals(null, controle.dadosOpcoesSistema().getSmtpServidor());
	}
}
