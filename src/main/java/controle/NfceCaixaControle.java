/*
 * Finds the register configured for this machine, matching either its IP address or its host name.
 */
package controle;

import javax.persistence.Query;

import modelo.NfceCaixa;

public class NfceCaixaControle extends ControleGenerico<NfceCaixa> {
	
	public NfceCaixa getBean(String ipHost, String nomeHost) throws Exception{
		abreConexao();
		try {
			Query query =  em.createQuery("FROM NfceCaixa WHERE (ipHost = :ipHost OR nomeHost = :nomeHost)");
			query.setParameter("ipHost", ipHost);
			query.setParameter("nomeHost", nomeHost);
			NfceCaixa bean = (NfceCaixa) query.getSingleResult();
			fechaConexao();
			return bean;
		} finally {
			// Runs on every exit, after fechaConexao on success; exceptions, including no or
			// several matches, still reach the caller.
			liberaConexao();
		}
	}
}
