/*
 * Runs in one of two modes, chosen by how many arguments are given. With a single path it executes
 * that SQL script and binds register row 1 to this machine. Otherwise it logs in as admin and
 * fills the static SessaoUsuario with the register, the options, company 1, a token, the
 * certificate and the stored note, then opens NfceSituacao for the chosen operation and prints its
 * result. Extending ControleGenerico gives carregarDados the em field and the
 * abreConexao/fechaConexao pair.
 */
import br.com.ctisistemas.dfe.util.CertificadoUtil;

import controle.ControleGenerico;
import controle.NfceCaixaControle;
import controle.OpcoesControle;
import controle.UsuariosControle;
import controle.VendaControle;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import modelo.Empresa;
import modelo.NfceCaixa;
import modelo.Usuarios;

import org.hibernate.Session;

import util.SessaoUsuario;
import visao.NfceSituacao;

/**
 * Example: loads the sample data, or runs one NFC-e operation on a stored note as the program does.
 *
 * exemplo/dados.sql               loads the data file and registers this machine as register 1
 * NOTA OPERACAO CERTIFICADO SENHA runs operation 4, 6, 7, 8 or 9 on note NOTA
 */
public class Exemplo extends ControleGenerico<Object> {

	public static void main(String[] args) throws Exception {
		// Exactly one argument selects the load path, and exit(0) keeps main from going on; with
		// no arguments, args[0] below throws.
		if (args.length == 1) {
			new Exemplo().carregarDados(args[0]);
			System.exit(0);
		}
		// This path needs four arguments: note, operation, certificate path and password. A note
		// or operation that is not a number makes parseInt throw.
		int nota = Integer.parseInt(args[0]);
		int operacao = Integer.parseInt(args[1]);

		Usuarios usuario = new UsuariosControle().getBean("admin", "admin");
		System.out.println("Usuário: " + usuario.getLogin());

		InetAddress maquina = InetAddress.getLocalHost();
		SessaoUsuario.setCaixa(new NfceCaixaControle().getBean(maquina.getHostAddress(), maquina.getHostName()));
		OpcoesControle opcoes = new OpcoesControle();
		SessaoUsuario.setOpcoesSistema(opcoes.dadosOpcoesSistema());
		SessaoUsuario.setNfeConfiguracao(opcoes.dadosOpcoesNfe());
		SessaoUsuario.setConfiguracao(opcoes.dadosOpcoesNfce());
		SessaoUsuario.setEmpresa(new ControleGenerico<Empresa>().getBean(Empresa.class, "codigo", 1));
		SessaoUsuario.idToken = "000001";
		SessaoUsuario.valorToken = "CSC-DE-TESTE-0001";
		SessaoUsuario.certificado = new CertificadoUtil(args[2], args[3]);
		SessaoUsuario.vendaAtual = new VendaControle().dadosNfce(nota);

		// Every SessaoUsuario value is set above, before the dialog is built; the dialog itself
		// receives only the operation, a text and the note.
		NfceSituacao dialogo = new NfceSituacao(null, true, operacao, "Operacao feita pelo exemplo do PDV", nota);
		dialogo.setVisible(true);
		System.out.println("getOperacaoOk() = " + dialogo.getOperacaoOk());
		System.exit(0);
	}

	private void carregarDados(String arquivo) throws Exception {
		String sql = new String(Files.readAllBytes(Paths.get(arquivo)), "UTF-8");
		abreConexao();
		// The whole file goes to the driver as one statement inside the transaction abreConexao
		// began, so the find below sees its rows and fechaConexao commits both.
		em.unwrap(Session.class).doWork(conexao -> conexao.createStatement().execute(sql));
		InetAddress maquina = InetAddress.getLocalHost();
		// find returns null if the script created no register 1, and the setter then throws. On
		// the managed row, the two setters are written by the commit in fechaConexao.
		NfceCaixa caixa = em.find(NfceCaixa.class, 1);
		caixa.setIpHost(maquina.getHostAddress());
		caixa.setNomeHost(maquina.getHostName());
		fechaConexao();
		System.out.println("Dados carregados; caixa 1 = " + maquina.getHostName());
	}
}
