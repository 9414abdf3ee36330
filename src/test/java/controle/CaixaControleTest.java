/*
 * Checks that caixaAdicionar records one back-office cash entry for a stored NFC-e, linked to the
 * only open cash movement, and that caixaCancelar marks that entry cancelled. The note from
 * Dados.nota totals 21.00 (two units at 10.50). Its number 000000501 appears as 501 in the
 * description.
 */
package controle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import modelo.Caixa;
import modelo.CaixaMovimento;
import modelo.NfeCabecalho;

import org.junit.jupiter.api.Test;

import util.Biblioteca;

/**
 * The back-office cash entry of an NFC-e and its cancellation.
 */
public class CaixaControleTest {

	@Test
	public void lancaECancelaNoCaixa() throws Exception {
		Dados.base();
		CaixaMovimento movimento = Dados.movimentoAberto();
		NfeCabecalho nota = Dados.nota("000000501", Dados.produto("CAFE", 1, "5"));

		new CaixaControle().caixaAdicionar(nota);
		String jpql = "FROM Caixa WHERE nfeCabecalhoCodigo = ?1";
		// Entries are found by the note's key through the positional parameter ?1, and exactly one
		// is expected.
		List<Caixa> lancamentos = BancoTeste.listar(jpql, Caixa.class, nota.getCodigo());
		assertEquals(1, lancamentos.size());
		Caixa caixa = lancamentos.get(0);
		assertEquals("NFC-E A VISTA - NOTA: 501 - DATA: " + Biblioteca.formatoData.format(nota.getDataHoraEmissao())
				+ " - TOTAL: " + Biblioteca.formatoMoeda.format(new BigDecimal("21.00")), caixa.getDescricao());
		// compareTo ignores scale, so a stored value of 21.0 or 21.00 both pass.
		assertEquals(0, new BigDecimal("21.00").compareTo(caixa.getValor()));
		assertEquals(movimento.getCodigo(), caixa.getCaixaMovimento().getCodigo());
		// Cancelado is 0 when the entry is added and 1 after caixaCancelar.
		assertEquals(0, caixa.getCancelado());

		new CaixaControle().caixaCancelar(nota);
		assertEquals(1, BancoTeste.listar(jpql, Caixa.class, nota.getCodigo()).get(0).getCancelado());
	}
}
