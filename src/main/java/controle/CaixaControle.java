/*
 * Records the cash entry for a cash-sale invoice and later marks that entry cancelled. Both
 * methods open a connection, close it on success, and on any exception release it and print the
 * trace, so callers get no failure signal. The stored invoice code is the key the cancel lookup
 * searches by.
 */
package controle;

import java.util.Date;

import javax.persistence.TypedQuery;

import modelo.Caixa;
import modelo.CaixaMovimento;
import modelo.CentroCustos;
import modelo.Contas;
import modelo.NfeCabecalho;
import modelo.OpcoesSistema;
import modelo.PlanoContas;
import modelo.TipoMovimentoCaixa;
import modelo.TipoPagamento;

import org.apache.commons.lang3.StringUtils;

import util.Biblioteca;

public class CaixaControle extends ControleGenerico {

	public void caixaAdicionar(NfeCabecalho nfce) {
		try {
			abreConexao();
			OpcoesSistema opcoes = new OpcoesControle().dadosOpcoesSistema();
			// Leading zeros are stripped from the invoice number, so "000123" is shown as "123".
			String descricao = "NFC-E A VISTA - NOTA: " + StringUtils.stripStart(nfce.getNumero(), "0") + " - DATA: " + Biblioteca.formatoData.format(nfce.getDataHoraEmissao()) + " - TOTAL: " + Biblioteca.formatoMoeda.format(nfce.getValorTotal());
			CaixaMovimento movimento = new CaixaMovimentoControle().dadosCaixaMovimentoAberto();
			Caixa caixa = new Caixa();
			caixa.setCaixaMovimento(movimento);
			caixa.setCentroCustos(new CentroCustos(opcoes.getVendasCentroCustosCodigo()));
			caixa.setContas(new Contas(1));
			caixa.setDataCaixa(new Date());
			caixa.setDescricao(descricao);
			caixa.setHoraCaixa(Biblioteca.formatoHora.format(new Date()));
			caixa.setPlanoContas(new PlanoContas(opcoes.getVendasPlanoContasCodigo()));
			caixa.setTipoMovimentoCaixa(new TipoMovimentoCaixa(1));
			caixa.setTipoPagamento(new TipoPagamento(1));
			caixa.setValor(nfce.getValorTotal());
			caixa.setNfeCabecalhoCodigo(nfce.getCodigo());
			// New entries start at cancelado 0; caixaCancelar sets it to 1 rather than deleting
			// the row.
			caixa.setCancelado(0);
			em.persist(caixa);
			fechaConexao();
		} catch (Exception e) {
			liberaConexao();
			e.printStackTrace();
		}
	}

	public void caixaCancelar(NfeCabecalho nfce) {
		try {
			abreConexao();
			String sql = "FROM Caixa WHERE nfeCabecalhoCodigo = :nfeCabecalhoCodigo";
			TypedQuery<Caixa> query = em.createQuery(sql, Caixa.class);
			query.setParameter("nfeCabecalhoCodigo", nfce.getCodigo());
			// getSingleResult throws when no entry, or more than one, has this invoice code, so
			// the catch runs and nothing is cancelled.
			Caixa caixa = query.getSingleResult();
			if (caixa != null) {
				caixa.setCancelado(1);
				em.merge(caixa);
			}
			fechaConexao();
		} catch (Exception e) {
			liberaConexao();
			e.printStackTrace();
		}
	}
}
