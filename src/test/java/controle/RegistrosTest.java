/*
 * Saves one record of each of these kinds: a call, a purchase with an item, a service order with a
 * service, a bank charge account with a remittance, and a cash entry. Each is linked to rows from
 * Dados.base or to rows saved on the spot. Each record is then read back to check a text field
 * and, where there is one, a link or a child row. Each variable is reassigned from what salvar
 * returns, because its code is what the later lookups use.
 */
package controle;

import static controle.BancoTeste.buscar;
import static controle.BancoTeste.listar;
import static controle.BancoTeste.salvar;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import modelo.Bancos;
import modelo.BancosContasCobranca;
import modelo.BancosContasCobrancaRemessa;
import modelo.Caixa;
import modelo.CentroCustos;
import modelo.Chamados;
import modelo.Clientes;
import modelo.Compras;
import modelo.ComprasItens;
import modelo.Contas;
import modelo.Fornecedores;
import modelo.Funcionarios;
import modelo.OrdensServico;
import modelo.OrdensServicoServicos;
import modelo.OrdensServicoSituacao;
import modelo.PlanoContas;
import modelo.TipoCondicao;
import modelo.TipoMovimentoCaixa;
import modelo.TipoPagamento;
import modelo.Vendedores;

import org.junit.jupiter.api.Test;

/**
 * Calls, purchases, service orders and bank charge accounts stored and read back with their
 * links.
 */
public class RegistrosTest {

	@Test
	public void gravaELeRegistros() throws Exception {
		Dados.base();
		Funcionarios funcionario = salvar(new Funcionarios());
		TipoCondicao condicao = salvar(new TipoCondicao());
		// The cost centre, the chart of accounts, and below the payment type, cash movement type
		// and account with code 1 are all expected to exist in the base data.
		CentroCustos centro = buscar(CentroCustos.class, 1);
		PlanoContas plano = buscar(PlanoContas.class, 1);

		Chamados chamado = new Chamados(null, "CLIENTE DO CHAMADO", "Impressora nao liga", new Date(), "10:00:00");
		chamado.setAbertoFuncionario(funcionario);
		chamado.setTipoCondicao(condicao);
		chamado.setCentroCustos(centro);
		chamado = salvar(chamado);
		Chamados chamadoLido = buscar(Chamados.class, chamado.getCodigo());
		assertEquals("Impressora nao liga", chamadoLido.getProblemaRelatado());
		assertEquals(funcionario.getCodigo(), chamadoLido.getAbertoFuncionario().getCodigo());

		Compras compra = new Compras(null, new Date(), new BigDecimal("99.90"));
		compra.setTipoCondicao(condicao);
		compra.setPlanoContas(plano);
		compra.setFuncionarios(funcionario);
		compra.setFornecedores(salvar(new Fornecedores()));
		compra.setCentroCustos(centro);
		compra.setDescricao("Compra de estoque");
		compra = salvar(compra);
		ComprasItens itemCompra = new ComprasItens();
		itemCompra.setCompras(compra);
		salvar(itemCompra);
		assertEquals("Compra de estoque", buscar(Compras.class, compra.getCodigo()).getDescricao());
		// The item is counted by querying ComprasItens on its compras link, with ?1 bound to the
		// purchase code.
		assertEquals(1, listar("FROM ComprasItens WHERE compras.codigo = ?1", ComprasItens.class, compra.getCodigo()).size());

		OrdensServico ordem = new OrdensServico(null, new Date(), "08:30:00", new BigDecimal("150.00"));
		ordem.setVendedores(salvar(new Vendedores()));
		ordem.setTipoCondicao(condicao);
		ordem.setPlanoContas(plano);
		ordem.setOrdensServicoSituacao(salvar(new OrdensServicoSituacao()));
		ordem.setClientes(salvar(new Clientes()));
		ordem.setCentroCustos(centro);
		ordem.setDefeitoReclamado("Tela quebrada");
		// The service is linked both ways, to the order and into the order's list, and is never
		// saved on its own. The count of one below therefore expects saving the order to store the
		// service with it.
		OrdensServicoServicos servico = new OrdensServicoServicos();
		servico.setOrdensServico(ordem);
		ordem.setListaServicos(new ArrayList<>());
		ordem.getListaServicos().add(servico);
		ordem = salvar(ordem);
		assertEquals("Tela quebrada", buscar(OrdensServico.class, ordem.getCodigo()).getDefeitoReclamado());
		assertEquals(1, listar("FROM OrdensServicoServicos WHERE ordensServico.codigo = ?1", OrdensServicoServicos.class, ordem.getCodigo()).size());

		// The last argument, 3, is what getSequenciaRemessa is expected to return when read
		// through the remittance's link. The 4 given to the remittance is not the value checked.
		BancosContasCobranca conta = new BancosContasCobranca(null, "COBRANCA", "1234", "56789", "17", "DM", 3);
		conta.setInstrucaoPagamento("Nao receber apos o vencimento");
		conta.setNumeroBoleto(10);
		conta.setBancos(salvar(new Bancos()));
		conta = salvar(conta);
		BancosContasCobrancaRemessa remessa = new BancosContasCobrancaRemessa(null, 4, "CB0001.REM", new Date());
		remessa.setBancosContasCobranca(conta);
		remessa = salvar(remessa);
		BancosContasCobrancaRemessa remessaLida = buscar(BancosContasCobrancaRemessa.class, remessa.getCodigo());
		assertEquals("CB0001.REM", remessaLida.getArquivo());
		assertEquals(3, remessaLida.getBancosContasCobranca().getSequenciaRemessa());

		Caixa caixa = new Caixa(null, new Date(), "09:00:00", "SUPRIMENTO", new BigDecimal("50.00"));
		caixa.setCancelado(0);
		caixa.setTipoPagamento(buscar(TipoPagamento.class, 1));
		caixa.setTipoMovimentoCaixa(buscar(TipoMovimentoCaixa.class, 1));
		caixa.setPlanoContas(plano);
		caixa.setContas(buscar(Contas.class, 1));
		caixa.setCentroCustos(centro);
		// The entry is tied to the movement that Dados.movimentoAberto returns.
		caixa.setCaixaMovimento(Dados.movimentoAberto());
		caixa = salvar(caixa);
		assertEquals("SUPRIMENTO", buscar(Caixa.class, caixa.getCodigo()).getDescricao());
	}
}
