/*
 * Loads every NfceResolucao ordered by codigo ascending within one connection. Any exception is
 * printed and null is returned instead of a list.
 */
package controle;

import java.util.List;

import javax.persistence.Query;

import modelo.NfceResolucao;

public class ResolucaoControle extends ControleGenerico<NfceResolucao> {

	public List<NfceResolucao> getBeans(){
		try {
			abreConexao();
			String sql = "";
			sql += "FROM NfceResolucao ORDER BY codigo ASC";
			Query query = em.createQuery(sql);
			List<NfceResolucao> beans = query.getResultList();
                        fechaConexao();
			return beans;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
