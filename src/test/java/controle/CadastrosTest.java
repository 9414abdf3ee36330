/*
 * Exercises the lookup controllers against the shared test database: login by MD5 password and
 * active flag, register lookup by IP or host name, register movements and their closings, the
 * single open cash movement, clients by name and CPF or CNPJ, cities, units and NCM codes.
 * preparar runs Dados.base so SessaoUsuario has a register. Each test then saves its own rows with
 * BancoTeste.salvar. The database is not cleared between tests, so counts such as two SOUZA
 * clients assume no other rows match.
 */
package controle;

import static controle.BancoTeste.executar;
import static controle.BancoTeste.salvar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.persistence.NoResultException;

import modelo.CaixaMovimento;
import modelo.Cidades;
import modelo.Medidas;
import modelo.Ncm;
import modelo.NfceCaixa;
import modelo.NfceFechamento;
import modelo.NfceMovimento;
import modelo.Usuarios;
import modelo.ViewClientes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import util.SessaoUsuario;

/**
 * Login, register, register movement, open cash movement, clients, cities, units and NCM.
 */
public class CadastrosTest {

	@BeforeAll
	public static void preparar() throws Exception {
		Dados.base();
	}

	@Test
	public void loginConfereSenhaMd5EUsuarioAtivo() throws Exception {
		// Ativo "1" marks maria as active and "0" marks jose as inactive, so only maria can log in
		// with the right password.
		salvar(usuario("maria", "1"));
		salvar(usuario("jose", "0"));

		assertEquals("maria", new UsuariosControle().getBean("maria", "segredo").getLogin());
		// A wrong password and an inactive user both raise NoResultException, not a null result.
		assertThrows(NoResultException.class, () -> new UsuariosControle().getBean("maria", "errada"));
		assertThrows(NoResultException.class, () -> new UsuariosControle().getBean("jose", "segredo"));
	}

	private Usuarios usuario(String login, String ativo) {
		Usuarios usuario = new Usuarios();
		usuario.setLogin(login);
		// MD5 of "segredo"
		usuario.setSenha("40847951488f9395f242f30ed27cdc47");
		usuario.setAtivo(ativo);
		return usuario;
	}

	@Test
	public void caixaDaMaquinaPorIpOuNome() throws Exception {
		NfceCaixa caixa = new NfceCaixa();
		caixa.setIpHost("127.0.0.10");
		caixa.setNomeHost("caixa-02");
		int codigo = salvar(caixa).getCodigo();

		// Matches by IP even though the host name differs.
		assertEquals(codigo, new NfceCaixaControle().getBean("127.0.0.10", "outra").getCodigo());
		// Matches by host name even though the IP is unknown.
		assertEquals(codigo, new NfceCaixaControle().getBean("127.0.0.99", "caixa-02").getCodigo());
	}

	@Test
	public void movimentoDoCaixaDaSessaoEFechamentos() throws Exception {
		NfceMovimentoControle controle = new NfceMovimentoControle();
		// Before any movement is saved, no open ("A") movement exists for the session register,
		// and getBean returns null.
		assertNull(controle.getBean("A"));

		NfceMovimento movimento = new NfceMovimento();
		movimento.setStatusMovimento("A");
		movimento.setNfceCaixa(SessaoUsuario.getCaixa());
		movimento = salvar(movimento);
		assertTrue(new NfceFechamentoControle().getBeans(movimento).isEmpty());
		NfceFechamento fechamento = new NfceFechamento();
		fechamento.setNfceMovimento(movimento);
		salvar(fechamento);
		// Saving the same unsaved object twice inserts two rows, because merge returns a managed
		// copy and leaves fechamento without a key. That is why two closings are expected below.
		salvar(fechamento);

		assertEquals(movimento.getCodigo(), controle.getBean("A").getCodigo());
		assertNull(controle.getBean("F"));
		assertEquals(2, new NfceFechamentoControle().getBeans(movimento).size());
	}

	@Test
	public void movimentoDeCaixaAbertoSoQuandoHaUm() {
		CaixaMovimentoControle controle = new CaixaMovimentoControle();
		// Closes every cash movement so none is open.
		executar("UPDATE CaixaMovimento SET fechado = '1'");
		assertNull(controle.dadosCaixaMovimentoAberto());

		CaixaMovimento aberto = Dados.movimentoAberto();
		assertEquals(aberto.getCodigo(), controle.dadosCaixaMovimentoAberto().getCodigo());

		// Clearing the key makes salvar insert a second open movement. With two open, the lookup
		// returns null.
		aberto.setCodigo(null);
		salvar(aberto);
		assertNull(controle.dadosCaixaMovimentoAberto());
	}

	@Test
	public void clientesPorNomeECpfOuCnpj() throws Exception {
		salvar(cliente("ANA SOUZA", "11144477735", null));
		// One client has only a CPF and the other only a CNPJ, so consultaPorCpfCnpj is tested on
		// both fields.
		salvar(cliente("MERCADO SOUZA LTDA", null, "11444777000161"));
		ClientesControle controle = new ClientesControle();

		assertEquals(2, controle.consultaPorNome("SOUZA").size());
		assertEquals("ANA SOUZA", controle.consultaPorCpfCnpj("11144477735").getNome());
		assertEquals("MERCADO SOUZA LTDA", controle.consultaPorCpfCnpj("11444777000161").getNome());
		// An unknown document returns null rather than throwing.
		assertNull(controle.consultaPorCpfCnpj("00000000000"));
	}

	private ViewClientes cliente(String nome, String cpf, String cnpj) {
		ViewClientes cliente = new ViewClientes();
		cliente.setNome(nome);
		cliente.setCpf(cpf);
		cliente.setCnpj(cnpj);
		return cliente;
	}

	@Test
	public void cidadesPorCodigoNomeEIbge() throws Exception {
		Cidades cidade = new Cidades();
		cidade.setDescricao("RIO CLARO");
		cidade.setCodigoIbge(3543907);
		int codigo = salvar(cidade).getCodigo();
		CidadesControle controle = new CidadesControle();

		assertEquals("RIO CLARO", controle.dadosCidade(codigo).getDescricao());
		// "CLAR" is a partial match that finds RIO CLARO.
		List<Cidades> lista = controle.consultaPorNome("CLAR");
		assertEquals(1, lista.size());
		assertEquals(codigo, controle.dadosCidadeCodigoIbge(3543907).getCodigo());
		// An unknown IBGE code returns null.
		assertNull(controle.dadosCidadeCodigoIbge(9999999));
	}

	@Test
	public void unidadeENcm() throws Exception {
		// A Medidas with no fields set is enough to test lookup by key.
		int medida = salvar(new Medidas()).getCodigo();
		Ncm ncm = new Ncm();
		ncm.setCodigo("22021000");
		salvar(ncm);

		assertEquals(medida, new MedidasControle().dadosMedida(medida).getCodigo());
		assertEquals("22021000", new NcmControle().consultaPorCodigo("22021000").getCodigo());
		// An unknown NCM returns null.
		assertNull(new NcmControle().consultaPorCodigo("00000000"));
	}
}
