/*
 * Checks ProdutoControle in four areas: lookups by code kind, lookups by name, lookups by id
 * range, and lookups for own-production products. It also checks that lookups which find nothing
 * do not hold on to connections, and that stock changes only for products flagged for stock
 * control. Three products with distinct scale codes, barcodes and IPPT values are saved once for
 * the whole class. The stock test makes its own products through Dados.produto.
 */
package controle;

import static controle.BancoTeste.buscar;
import static controle.BancoTeste.salvar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import javax.persistence.NoResultException;

import modelo.Produtos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Product lookups and stock.
 */
public class ProdutoControleTest {

	/**
	 * Shared by every test of the class and created once in preparar, so the tests only read them.
	 */
	private static Produtos arroz, feijao, bolo;

	@BeforeAll
	public static void preparar() throws Exception {
		Dados.base();
		// Only bolo has the IPPT value "P", and consultaPorNomeProducaoPropria is expected to
		// return only that product.
		arroz = produto("ARROZ AGULHINHA", "2001", "7891000100103", "T");
		feijao = produto("FEIJAO CARIOCA", "2002", "7891000200209", "T");
		bolo = produto("BOLO DE FUBA", "2003", "7891000300305", "P");
	}

	private static Produtos produto(String descricao, String balanca, String barras, String ippt) {
		Produtos produto = new Produtos();
		produto.setDescricao(descricao);
		produto.setCodigoBalanca(balanca);
		produto.setCodigoBarras(barras);
		produto.setIppt(ippt);
		return salvar(produto);
	}

	@Test
	public void consultaPorTipoDeCodigo() {
		ProdutoControle controle = new ProdutoControle();
		// Type 1 matches the scale code, 2 the barcode and 3 the product code. A barcode looked up
		// as type 1 gives null, and type 4 gives null.
		assertEquals(arroz.getCodigo(), controle.consultaPorTipo("2001", 1).getCodigo());
		assertEquals(feijao.getCodigo(), controle.consultaPorTipo("7891000200209", 2).getCodigo());
		assertEquals(bolo.getCodigo(), controle.consultaPorTipo(String.valueOf(bolo.getCodigo()), 3).getCodigo());
		assertNull(controle.consultaPorTipo("7891000200209", 1));
		assertNull(controle.consultaPorTipo("2001", 4));
	}

	@Test
	public void buscasSemResultadoDevolvemAConexao() throws Exception {
		// Each miss is repeated 51 times. If a miss left its connection open, the repeats could
		// use the connections up, and the lookup after the loop would fail.
		for (int i = 0; i < 51; i++) {
			assertNull(new ProdutoControle().consultaPorTipo("0000", 2));
			// UsuariosControle.getBean is expected to throw NoResultException when nothing
			// matches, while the other two return null.
			assertThrows(NoResultException.class, () -> new UsuariosControle().getBean("ninguem", "x"));
			assertNull(new NcmControle().consultaPorCodigo("00000000"));
		}
		assertEquals(feijao.getCodigo(), new ProdutoControle().consultaPorTipo("7891000200209", 2).getCodigo());
	}

	@Test
	public void consultasPorNomeEFaixa() throws Exception {
		ProdutoControle controle = new ProdutoControle();
		// With two terms, products matching either are returned: AGULHINHA finds arroz and FUBA
		// finds bolo.
		assertEquals(1, controle.consultaPorNome("CARIOCA").size());
		assertEquals(2, controle.consultaPorNome("AGULHINHA", "FUBA").size());
		assertEquals(2, controle.consultaPorFaixaId(arroz.getCodigo(), feijao.getCodigo()).size());
		// "O" occurs in all three descriptions, so it is the own-production filter alone that
		// leaves only bolo.
		assertEquals(bolo.getCodigo(), controle.consultaPorNomeProducaoPropria("O").get(0).getCodigo());
		assertEquals(1, controle.consultaPorNomeProducaoPropria("O").size());
	}

	@Test
	public void estoqueSoMudaQuandoControlado() {
		// The test treats flag 1 as stock-controlled and 0 as not; both products start with stock
		// 10.
		Produtos controlado = Dados.produto("LEITE", 1, "10");
		Produtos livre = Dados.produto("PAO", 0, "10");
		ProdutoControle controle = new ProdutoControle();

		controle.SubtrairEstoque(controlado.getCodigo(), new BigDecimal("3"));
		controle.SubtrairEstoque(livre.getCodigo(), new BigDecimal("3"));
		// 10 − 3 = 7 for the controlled product, and a last-sale date is set. compareTo is used so
		// that a scale difference such as 7 against 7.00 does not fail the check.
		assertEquals(0, new BigDecimal("7").compareTo(buscar(Produtos.class, controlado.getCodigo()).getEstoqueAtual()));
		assertNotNull(buscar(Produtos.class, controlado.getCodigo()).getDataUltimaVenda());
		assertEquals(0, BigDecimal.TEN.compareTo(buscar(Produtos.class, livre.getCodigo()).getEstoqueAtual()));

		controle.AdicionarEstoque(controlado.getCodigo(), new BigDecimal("1.5"));
		controle.AdicionarEstoque(livre.getCodigo(), new BigDecimal("1.5"));
		// 7 + 1.5 = 8.5 for the controlled product, while the other still holds 10.
		assertEquals(0, new BigDecimal("8.5").compareTo(buscar(Produtos.class, controlado.getCodigo()).getEstoqueAtual()));
		assertEquals(0, BigDecimal.TEN.compareTo(buscar(Produtos.class, livre.getCodigo()).getEstoqueAtual()));
	}
}
