/*
 * Holds the running session's state in static fields shared by the whole program: the certificate,
 * the sale in progress, a token pair, and the register, company, options and NF-e and NFC-e
 * configuration. Nothing is validated or synchronised. Each getter returns null until its setter
 * runs, and Dados.base fills the private fields for the tests. ImpressaoDialogo.imprimir reads
 * getConfiguracao and getEmpresa, so those must be set before printing.
 */
package util;

import br.com.ctisistemas.dfe.util.CertificadoUtil;

import modelo.Empresa;
import modelo.NfceCaixa;
import modelo.NfceConfiguracao;
import modelo.NfeCabecalho;
import modelo.NfeConfiguracao;
import modelo.OpcoesSistema;

public class SessaoUsuario {

	public static CertificadoUtil certificado;
	public static NfeCabecalho vendaAtual;
	public static String idToken;
	public static String valorToken;

	private static NfceCaixa caixa;
	private static NfeConfiguracao nfeConfiguracao;
	private static Empresa empresa;
	private static OpcoesSistema opcoesSistema;
	private static NfceConfiguracao configuracao;

	public static NfceCaixa getCaixa() {
		return caixa;
	}

	public static void setCaixa(NfceCaixa caixa) {
		SessaoUsuario.caixa = caixa;
	}

	public static NfeConfiguracao getNfeConfiguracao() {
		return nfeConfiguracao;
	}

	public static void setNfeConfiguracao(NfeConfiguracao nfeConfiguracao) {
		SessaoUsuario.nfeConfiguracao = nfeConfiguracao;
	}

	public static Empresa getEmpresa() {
		return empresa;
	}

	public static void setEmpresa(Empresa empresa) {
		SessaoUsuario.empresa = empresa;
	}

	public static OpcoesSistema getOpcoesSistema() {
		return opcoesSistema;
	}

	public static void setOpcoesSistema(OpcoesSistema opcoesSistema) {
		SessaoUsuario.opcoesSistema = opcoesSistema;
	}

	public static NfceConfiguracao getConfiguracao() {
		return configuracao;
	}

	public static void setConfiguracao(NfceConfiguracao configuracao) {
		SessaoUsuario.configuracao = configuracao;
	}
}
