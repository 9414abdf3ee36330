/*
 * Covers VendaControle in three ways. First, it lists NFC-e headers by number prefix, status and
 * emission type, loads one with its items and payments, and saves an edit. Second, it converts a
 * loaded note into the library's NfeCabecalho model and checks values that come from the Dados
 * note. Third, it builds the program's trust store from the certificate of a local HTTPS server
 * named by the nfce.sefaz.url property.
 */
package controle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.ctisistemas.dfe.nfe4.modelo.NfeDetalhe;

import java.math.BigDecimal;
import java.net.URL;
import java.util.List;

import javax.net.ssl.SSLException;

import modelo.NfeCabecalho;
import modelo.OperacaoFiscal;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import util.ServidorTls;

/**
 * The NFC-e list, load and save; the library model of a note; the trust store.
 */
public class VendaControleTest {

	@BeforeAll
	public static void preparar() throws Exception {
		Dados.base();
	}

	@Test
	public void listaCarregaESalvaNfce() {
		OperacaoFiscal operacao = new OperacaoFiscal();
		operacao.setDescricao("VENDA A CONSUMIDOR");
		operacao = BancoTeste.salvar(operacao);
		// All five notes share the prefix 00070, and each differs from 701 in one field: 702 has
		// emission type 9 and no import flag, 703 has status 5, 704 has model 55, and 705 has
		// import flag "1".
		NfeCabecalho primeira = nota("000000701", 0, 1, "65", "0");
		primeira.setOperacaoFiscal(operacao);
		BancoTeste.salvar(primeira);
		nota("000000702", 0, 9, "65", null);
		nota("000000703", 5, 1, "65", "0");
		nota("000000704", 0, 1, "55", "0");
		nota("000000705", 0, 1, "65", "1");
		VendaControle controle = new VendaControle();

		// With status 0 and an empty type filter, only 701 and 702 are expected, 702 first. This
		// leaves out 703 for its status, 704 for its model and 705 for its flag, while the null
		// flag of 702 is accepted like "0".
		List<NfeCabecalho> lista = controle.getBeans("00070", 0, "");
		assertEquals(2, lista.size());
		assertEquals("000000702", lista.get(0).getNumero());
		assertEquals("000000701", lista.get(1).getNumero());
		// Only 701 was given the operation; the recipient name comes from Dados.nota.
		assertEquals("VENDA A CONSUMIDOR", lista.get(1).getOperacaoFiscalDescricao());
		assertEquals("CONSUMIDOR TESTE", lista.get(1).getDestinatarioNome());
		// The third argument filters by emission type, so "9" keeps only 702.
		assertEquals("000000702", controle.getBeans("00070", 0, "9").get(0).getNumero());
		assertEquals(1, controle.getBeans("00070", 0, "9").size());
		assertEquals("000000703", controle.getBeans("00070", 5, "").get(0).getNumero());

		// The edit is made on a note loaded by dadosNfce. Reading it back checks that Editar kept
		// the one item and one payment along with the new status and protocol.
		NfeCabecalho nota = controle.dadosNfce(lista.get(0).getCodigo());
		nota.setStatusNota(5);
		nota.setProtocoloAutorizacao("135260000000001");
		assertTrue(controle.Editar(nota));
		NfeCabecalho lida = controle.dadosNfce(nota.getCodigo());
		assertEquals(5, lida.getStatusNota());
		assertEquals("135260000000001", lida.getProtocoloAutorizacao());
		assertEquals(1, lida.getListaNfeDetalhe().size());
		assertEquals(1, lida.getListaNfeFormaPagamento().size());
	}

	private NfeCabecalho nota(String numero, int status, int tipoEmissao, String modelo, String importado) {
		// Each note gets its own new product from Dados.produto.
		NfeCabecalho nota = Dados.nota(numero, Dados.produto("AGUA", 1, "100"));
		nota.setStatusNota(status);
		nota.setTipoEmissao(tipoEmissao);
		nota.setCodigoModelo(modelo);
		nota.setImportado(importado);
		return BancoTeste.salvar(nota);
	}

	@Test
	public void montaOModeloDaBiblioteca() {
		NfeCabecalho nota = Dados.nota("000000711", Dados.produto("SUCO", 1, "10"));
		nota = new VendaControle().dadosNfce(nota.getCodigo());

		br.com.ctisistemas.dfe.nfe4.modelo.NfeCabecalho modelo = new VendaControle().montarModeloNfce(nota);

		assertEquals("000000711", modelo.numero);
		assertEquals(nota.getChaveAcesso(), modelo.chaveAcesso);
		// The total of 21.00 and the unit price of 10.50 come from what Dados.nota and
		// Dados.produto store.
		assertEquals(0, new BigDecimal("21.00").compareTo(modelo.valorTotal));
		assertEquals("11222333000181", modelo.emitente.cpfCnpj);
		assertEquals("CONSUMIDOR TESTE", modelo.destinatario.nome);
		assertEquals(9, modelo.transporte.modalidadeFrete);
		assertEquals("01", modelo.getListaNfeFormaPagamento().get(0).forma);
		assertEquals(1, modelo.getListaNfeDetalhe().size());
		NfeDetalhe item = modelo.getListaNfeDetalhe().get(0);
		assertEquals("SUCO", item.nomeProduto);
		assertEquals(0, new BigDecimal("10.50").compareTo(item.valorUnitarioComercial));
		assertEquals("102", item.getNfeDetalheImpostoIcms().csosn);
		assertEquals("49", item.getNfeDetalheImpostoPis().cstPis);
		assertEquals("49", item.getNfeDetalheImpostoCofins().cstCofins);
		assertEquals("99", item.getNfeDetalheImpostoIpi().cstIpi);
		assertEquals("L-77", item.getListaRastro().get(0).numeroLote);
		// The lot entry points back at the same item object, so the model links each trace entry
		// to its detail.
		assertEquals(item, item.getListaRastro().get(0).nfeDetalhe);
	}

	@Test
	public void geraTrustStoreDoAutorizador() throws Exception {
		ServidorTls servidor = new ServidorTls();
		// gerarCacerts is expected to take the server address from this property.
		System.setProperty("nfce.sefaz.url", servidor.url());
		try {
			// The self-signed certificate is not yet trusted, so opening the URL fails in the TLS
			// handshake. After gerarCacerts the same open is expected to succeed in this JVM.
			assertThrows(SSLException.class, () -> new URL(servidor.url()).openStream().close());

			new VendaControle().gerarCacerts();

			assertTrue(servidor.confiavel());
			new URL(servidor.url()).openStream().close();
		} finally {
			// The finally block clears the property and stops the server even when an assertion
			// fails, so later tests see neither.
			System.clearProperty("nfce.sefaz.url");
			servidor.servidor.stop(0);
		}
	}
}
