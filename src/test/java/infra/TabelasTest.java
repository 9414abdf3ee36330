/*
 * Checks two table models against their controllers. PreVendaTableModel is checked over the
 * pending pre-sales from OrcamentoControle. PosicaoComponentesTableModel is checked over the
 * components of one screen resolution, which are edited through setValueAt and saved back with
 * AtualizarComponentes. Each pre-sale gets its own person, CPF or CNPJ row and client, built by
 * dav.
 */
package infra;

import static controle.BancoTeste.buscar;
import static controle.BancoTeste.salvar;
import static org.junit.jupiter.api.Assertions.assertEquals;

import controle.Dados;
import controle.OrcamentoControle;
import controle.PosicaoComponentesControle;
import controle.ResolucaoControle;

import java.math.BigDecimal;
import java.util.List;

import modelo.Clientes;
import modelo.DavCabecalho;
import modelo.NfcePosicaoComponentes;
import modelo.NfceResolucao;
import modelo.Pessoa;
import modelo.PessoaFisica;
import modelo.PessoaJuridica;
import modelo.PessoaTipo;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import util.Biblioteca;

/**
 * Pending pre-sales in their table, and the screen layout edited in its table.
 */
public class TabelasTest {

	@BeforeAll
	public static void preparar() throws Exception {
		Dados.base();
	}

	@Test
	public void preVendasPendentes() {
		// Rows with situation "P" are listed and the "F" one is not, so two of the three appear.
		// Both person type 1 with a CPF and type 2 with a CNPJ are expected to reach the document
		// column.
		salvar(dav("000001", "P", "ANA", 1, "123.456.789-09", "35.50"));
		salvar(dav("000002", "F", "BETO", 1, "111.444.777-35", "1.00"));
		salvar(dav("000003", "P", "MERCADO X", 2, "11.444.777/0001-61", "1234.56"));

		List<DavCabecalho> pendentes = new OrcamentoControle().getDavPendentes();
		PreVendaTableModel tabela = new PreVendaTableModel(pendentes);

		assertEquals(2, tabela.getRowCount());
		assertEquals("000001", tabela.getValueAt(0, 0));
		assertEquals("ANA", tabela.getValueAt(0, 1));
		assertEquals("123.456.789-09", tabela.getValueAt(0, 2));
		assertEquals("11.444.777/0001-61", tabela.getValueAt(1, 2));
		// The total is formatted with Biblioteca.formatoMoeda. The second check replaces the
		// no-break space that the Brazilian currency format can put after the symbol, so 1234.56
		// reads as R$ 1.234,56.
		assertEquals(Biblioteca.formatoMoeda.format(new BigDecimal("1234.56")), tabela.getValueAt(1, 3));
		assertEquals("R$ 1.234,56", ((String) tabela.getValueAt(1, 3)).replace('\u00a0', ' '));
	}

	/**
	 * The person, the document row and the client are saved here, but the pre-sale is returned
	 * unsaved, so the caller must save it.
	 */
	private DavCabecalho dav(String numero, String situacao, String nome, int tipo, String documento, String total) {
		Pessoa pessoa = new Pessoa();
		pessoa.setNome(nome);
		pessoa.setPessoaTipo(buscar(PessoaTipo.class, tipo));
		pessoa = salvar(pessoa);
		// Type 1 gets a PessoaFisica with the document as CPF; any other type gets a
		// PessoaJuridica with it as CNPJ.
		if (tipo == 1) {
			PessoaFisica fisica = new PessoaFisica();
			fisica.setCpf(documento);
			fisica.setPessoa(pessoa);
			salvar(fisica);
		} else {
			PessoaJuridica juridica = new PessoaJuridica();
			juridica.setCnpj(documento);
			juridica.setPessoa(pessoa);
			salvar(juridica);
		}
		Clientes cliente = new Clientes();
		cliente.setPessoa(pessoa);
		DavCabecalho dav = new DavCabecalho();
		dav.setNumeroDav(numero);
		dav.setSituacao(situacao);
		dav.setTotal(new BigDecimal(total));
		dav.setClientes(salvar(cliente));
		return dav;
	}

	@Test
	public void posicaoDosComponentesEditadaNaTabela() {
		NfceResolucao resolucao = salvar(new NfceResolucao());
		salvar(componente("LOGO", resolucao));
		salvar(componente("TOTAL", resolucao));
		// A second resolution with its own component checks that getBeans filters by resolution
		// code, so only LOGO and TOTAL come back.
		salvar(componente("OUTRA", salvar(new NfceResolucao())));

		List<NfceResolucao> resolucoes = new ResolucaoControle().getBeans();
		// The first resolution is expected second to last, because the other one was saved after
		// it.
		assertEquals(resolucao.getCodigo(), resolucoes.get(resolucoes.size() - 2).getCodigo());
		PosicaoComponentesControle controle = new PosicaoComponentesControle();
		PosicaoComponentesTableModel tabela = new PosicaoComponentesTableModel(controle.getBeans(resolucao.getCodigo()));
		assertEquals(2, tabela.getRowCount());
		assertEquals("LOGO", tabela.getValueAt(0, 0));

		// The test expects column 1 to set the height, an empty value in column 3 to become a top
		// of 0, and an empty value in column 6 to become empty text. The width is not edited and
		// stays 40.
		tabela.setValueAt("120", 0, 1);
		tabela.setValueAt("", 0, 3);
		tabela.setValueAt("", 0, 6);
		controle.AtualizarComponentes(tabela.getValues());

		NfcePosicaoComponentes lido = controle.getBeans(resolucao.getCodigo()).get(0);
		assertEquals(120, lido.getAltura());
		assertEquals(0, lido.getTopo());
		assertEquals(40, lido.getLargura());
		assertEquals("", lido.getTexto());
	}

	/**
	 * The component is returned unsaved with fixed sizes and the text "texto"; the caller saves
	 * it.
	 */
	private NfcePosicaoComponentes componente(String nome, NfceResolucao resolucao) {
		NfcePosicaoComponentes componente = new NfcePosicaoComponentes();
		componente.setNome(nome);
		componente.setAltura(10);
		componente.setLargura(40);
		componente.setTopo(5);
		componente.setEsquerda(5);
		componente.setTamanhoFonte(12);
		componente.setTexto("texto");
		componente.setNfceResolucao(resolucao);
		return componente;
	}
}
