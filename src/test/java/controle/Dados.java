/*
 * Builds test data in the shared database through BancoTeste.salvar and puts the stored copies
 * into SessaoUsuario. base runs once per JVM, guarded by a synchronized flag. It runs after
 * BancoTeste.iniciar has emptied the database, so the options can refer to cost centre and account
 * plan 1, saved just before them. movimentoAberto, produto and nota can run many times. nota needs
 * a product already saved by produto, because the item copies the product's generated code.
 */
package controle;

import static controle.BancoTeste.salvar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import modelo.CaixaMovimento;
import modelo.CentroCustos;
import modelo.Cidades;
import modelo.Contas;
import modelo.Empresa;
import modelo.Estados;
import modelo.NfceCaixa;
import modelo.NfceConfiguracao;
import modelo.NfeCabecalho;
import modelo.NfeConfiguracao;
import modelo.NfeDestinatario;
import modelo.NfeDetEspecificoCombustivel;
import modelo.NfeDetEspecificoMedicamento;
import modelo.NfeDetalheImpostoCofins;
import modelo.NfeDetalheImpostoIcms;
import modelo.NfeDetalheImpostoIpi;
import modelo.NfeDetalheImpostoPis;
import modelo.NfeDetalheRastro;
import modelo.NfeDetalheVO;
import modelo.NfeEmitente;
import modelo.NfeFormaPagamento;
import modelo.NfeTransporte;
import modelo.OpcoesSistema;
import modelo.PessoaTipo;
import modelo.PlanoContas;
import modelo.Produtos;
import modelo.TipoMovimentoCaixa;
import modelo.TipoPagamento;

import util.SessaoUsuario;

/**
 * Test helper: the rows that the program reads by the fixed key 1 (settings, cash lookups), the
 * company and register of the session, and whole NFC-e notes as the sale screen stores them.
 */
public class Dados {

	private static boolean pronto;

	public static synchronized void base() throws Exception {
		// Called before the flag check, since iniciar has its own guard and does nothing on later
		// calls.
		BancoTeste.iniciar();
		if (pronto) {
			return;
		}
		// Each of these is saved with no fields set, only so the rows exist.
		salvar(new CentroCustos());
		salvar(new PlanoContas());
		salvar(new Contas());
		salvar(new TipoMovimentoCaixa());
		salvar(new TipoPagamento());
		OpcoesSistema opcoes = new OpcoesSistema();
		opcoes.setVendasCentroCustosCodigo(1);
		opcoes.setVendasPlanoContasCodigo(1);
		opcoes.setSmtpInternoSistema(0);
		// The stored copy returned by merge, which carries the generated key, is what goes into
		// the session.
		SessaoUsuario.setOpcoesSistema(salvar(opcoes));
		NfeConfiguracao nfe = new NfeConfiguracao();
		nfe.setWebserviceAmbiente(2);
		SessaoUsuario.setNfeConfiguracao(salvar(nfe));
		NfceConfiguracao nfce = new NfceConfiguracao();
		// Paper format 2 matches the fallback used in ImpressaoDialogo.
		nfce.setFormatoPapel(2);
		// An empty default printer name.
		nfce.setNfceImpressoraPadrao("");
		nfce.setNfceDialogoImpressao(0);
		nfce.setMovimentarEstoque(1);
		SessaoUsuario.setConfiguracao(salvar(nfce));

		Estados estado = new Estados();
		estado.setSigla("SP");
		estado.setCodigoIbge(35);
		Cidades cidade = new Cidades();
		cidade.setDescricao("SAO PAULO");
		cidade.setCodigoIbge(3550308);
		// The state is saved first, and its stored copy is attached to the city.
		cidade.setEstados(salvar(estado));
		// This PessoaTipo and the one saved for the company below make two PessoaTipo rows.
		salvar(new PessoaTipo());
		Empresa empresa = new Empresa();
		empresa.setCnpj("11.222.333/0001-81");
		empresa.setImagemLogotipo("logo.png");
		empresa.setCidades(salvar(cidade));
		empresa.setPessoaTipo(salvar(new PessoaTipo()));
		SessaoUsuario.setEmpresa(salvar(empresa));
		NfceCaixa caixa = new NfceCaixa();
		caixa.setNomeHost("caixa-01");
		// The session register has only a host name, "caixa-01", and no IP.
		SessaoUsuario.setCaixa(salvar(caixa));
		pronto = true;
	}

	/**
	 * Closes every cash movement and opens a new one, the only open one.
	 */
	public static CaixaMovimento movimentoAberto() {
		// A JPQL bulk update, so it closes every cash movement, including ones made by other
		// tests.
		BancoTeste.executar("UPDATE CaixaMovimento SET fechado = '1'");
		CaixaMovimento movimento = new CaixaMovimento();
		// "0" means open, so after this call exactly one movement is open.
		movimento.setFechado("0");
		return salvar(movimento);
	}

	public static Produtos produto(String descricao, int controlarEstoque, String estoque) {
		Produtos produto = new Produtos();
		produto.setDescricao(descricao);
		produto.setControlarEstoque(controlarEstoque);
		// Built from a string so the stock keeps the exact decimal given, such as "5".
		produto.setEstoqueAtual(new BigDecimal(estoque));
		return salvar(produto);
	}

	/**
	 * A stored NFC-e of one item (two units of 10.50 of the given product) paid in cash.
	 */
	public static NfeCabecalho nota(String numero, Produtos produto) {
		// 21.00 is 2 × 10.50. It is used as the product total, the note total, the payment value
		// and the item value.
		BigDecimal total = new BigDecimal("21.00");
		NfeCabecalho nota = new NfeCabecalho();
		nota.setUfEmitente(35);
		nota.setCodigoNumerico("12345678");
		nota.setNaturezaOperacao("VENDA");
		nota.setCodigoModelo("65");
		nota.setSerie("001");
		nota.setNumero(numero);
		// The 25-character prefix, the 9-digit number and the 9-character suffix make 43
		// characters. With the check digit "0", this is the 44-character name stem that
		// EmailControleTest uses for the XML and PDF files.
		nota.setChaveAcesso("3512121122233300018165001" + numero + "112345678");
		nota.setDigitoChaveAcesso("0");
		nota.setAmbiente(2);
		nota.setProcessoEmissao(0);
		nota.setVersaoProcessoEmissao("1.0");
		nota.setCodigoMunicipio(3550308);
		nota.setLocalDestino(1);
		nota.setConsumidorOperacao(1);
		nota.setConsumidorPresenca(1);
		nota.setIndicadorIntermediador(0);
		nota.setTipoOperacao(1);
		nota.setTipoEmissao(1);
		nota.setFinalidadeEmissao(1);
		nota.setFormatoImpressaoDanfe(4);
		nota.setDataHoraEmissao(new Date());
		nota.setStatusNota(0);
		nota.setImportado("0");
		nota.setValorTotalProdutos(total);
		nota.setValorTotal(total);
		nota.setValorDesconto(BigDecimal.ZERO);
		nota.setTroco(BigDecimal.ZERO);

		NfeEmitente emitente = new NfeEmitente();
		emitente.setCpfCnpj("11222333000181");
		emitente.setNome("EMPRESA EXEMPLO LTDA");
		emitente.setLogradouro("RUA DAS FLORES");
		emitente.setNumero("100");
		emitente.setBairro("CENTRO");
		emitente.setCodigoMunicipio(3550308);
		emitente.setNomeMunicipio("SAO PAULO");
		emitente.setUf("SP");
		emitente.setCep("01001000");
		emitente.setCodigoPais(1058);
		emitente.setNomePais("BRASIL");
		emitente.setInscricaoEstadual("111111111111");
		emitente.setCrt(1);
		// Each child is linked both ways, note to child and child to note, before the single
		// salvar at the end.
		emitente.setNfeCabecalho(nota);
		nota.setEmitente(emitente);

		NfeDestinatario destinatario = new NfeDestinatario();
		destinatario.setCpfCnpj("12345678909");
		destinatario.setNome("CONSUMIDOR TESTE");
		destinatario.setNomeMunicipio("SAO PAULO");
		destinatario.setUf("SP");
		destinatario.setIndicadorIe(9);
		destinatario.setNfeCabecalho(nota);
		nota.setDestinatario(destinatario);

		NfeTransporte transporte = new NfeTransporte();
		transporte.setModalidadeFrete(9);
		transporte.setNfeCabecalho(nota);
		nota.setTransporte(transporte);

		// One payment carrying the full 21.00, so the payments add up to the note total.
		NfeFormaPagamento pagamento = new NfeFormaPagamento();
		pagamento.setForma("01");
		pagamento.setValor(total);
		pagamento.setNfeCabecalho(nota);
		nota.setListaNfeFormaPagamento(new ArrayList<>());
		nota.getListaNfeFormaPagamento().add(pagamento);

		NfeDetalheVO item = new NfeDetalheVO();
		item.setNfeCabecalho(nota);
		item.setProdutos(produto);
		item.setNumeroItem(1);
		// Uses the product's generated code, so an unsaved product gives "null" here.
		item.setCodigoProduto(String.valueOf(produto.getCodigo()));
		item.setGtin("SEM GTIN");
		item.setGtinUnidadeTributavel("SEM GTIN");
		item.setNomeProduto(produto.getDescricao());
		item.setNcm("21069090");
		item.setCfop(5102);
		item.setUnidadeComercial("UN");
		item.setUnidadeTributavel("UN");
		// Quantity 2 at unit value 10.50 gives the 21.00 set as the gross, subtotal and total
		// values.
		item.setQuantidadeComercial(new BigDecimal("2"));
		item.setQuantidadeTributavel(new BigDecimal("2"));
		item.setValorUnitarioComercial(new BigDecimal("10.50"));
		item.setValorUnitarioTributavel(new BigDecimal("10.50"));
		item.setValorBrutoProduto(total);
		item.setValorSubtotal(total);
		item.setValorTotal(total);
		item.setEntraTotal(1);
		NfeDetalheImpostoIcms icms = new NfeDetalheImpostoIcms();
		icms.setOrigemMercadoria(0);
		icms.setCsosn("102");
		icms.setNfeDetalhe(item);
		item.setNfeDetalheImpostoIcms(icms);
		NfeDetalheImpostoIpi ipi = new NfeDetalheImpostoIpi();
		ipi.setCstIpi("99");
		ipi.setNfeDetalhe(item);
		item.setNfeDetalheImpostoIpi(ipi);
		NfeDetalheImpostoPis pis = new NfeDetalheImpostoPis();
		pis.setCstPis("49");
		pis.setValorPis(BigDecimal.ZERO);
		pis.setNfeDetalhe(item);
		item.setNfeDetalheImpostoPis(pis);
		NfeDetalheImpostoCofins cofins = new NfeDetalheImpostoCofins();
		cofins.setCstCofins("49");
		cofins.setValorCofins(BigDecimal.ZERO);
		cofins.setNfeDetalhe(item);
		item.setNfeDetalheImpostoCofins(cofins);
		// Attached with no data set.
		NfeDetEspecificoMedicamento medicamento = new NfeDetEspecificoMedicamento();
		medicamento.setNfeDetalhe(item);
		item.setMedicamento(medicamento);
		NfeDetEspecificoCombustivel combustivel = new NfeDetEspecificoCombustivel();
		combustivel.setNfeDetalhe(item);
		item.setCombustivel(combustivel);
		NfeDetalheRastro rastro = new NfeDetalheRastro();
		// One lot, L-77, whose quantity of 2 equals the item quantity. Both dates are the current
		// moment.
		rastro.setNumeroLote("L-77");
		rastro.setQuantidadeLote(new BigDecimal("2"));
		rastro.setDataFabricacao(new Date());
		rastro.setDataValidade(new Date());
		rastro.setNfeDetalhe(item);
		item.setListaRastro(new ArrayList<>());
		item.getListaRastro().add(rastro);
		nota.setListaNfeDetalhe(new ArrayList<>());
		nota.getListaNfeDetalhe().add(item);
		// Returns the merged copy with generated keys, which callers need for getCodigo.
		return salvar(nota);
	}
}
