/*
 * Fetches the one cash movement whose fechado is '0'; no match, several matches or any error
 * release the connection and return null.
 */
package controle;

import javax.persistence.Query;

import modelo.CaixaMovimento;

public class CaixaMovimentoControle extends ControleGenerico {

	public CaixaMovimento dadosCaixaMovimentoAberto() {
		try {
			abreConexao();
			String sql = "FROM CaixaMovimento WHERE fechado = '0'";
			Query query = em.createQuery(sql);
			CaixaMovimento caixaMovimento = (CaixaMovimento) query.getSingleResult();
			fechaConexao();
			return caixaMovimento;
		} catch (Exception e) {
			liberaConexao();
			return null;
		}
	}
}
