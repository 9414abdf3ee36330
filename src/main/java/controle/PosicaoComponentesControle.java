/*
 * Saves and loads the NfcePosicaoComponentes rows that belong to an NfceResolucao.
 * AtualizarComponentes merges every item and flushes once, in a single connection. getBeans
 * returns one resolution's components ordered by codigo, or null on failure.
 */
package controle;

import java.util.List;

import javax.persistence.Query;

import modelo.NfcePosicaoComponentes;

public class PosicaoComponentesControle extends ControleGenerico<NfcePosicaoComponentes> {

	/**
	 * An empty list still opens, flushes and closes the connection. A null list throws inside the
	 * try, and that exception is only printed.
	 */
	public void AtualizarComponentes(List<NfcePosicaoComponentes> lista){
		try {
			abreConexao();
                        for (NfcePosicaoComponentes l : lista) {
                            em.merge(l);
                        }
                        em.flush();
                        fechaConexao();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
        
	public List<NfcePosicaoComponentes> getBeans(Integer resolucaoCodigo){
		try {
			abreConexao();
			String sql = "";
			sql += "FROM NfcePosicaoComponentes c ";
                        // Filters through the nfceResolucao association's codigo, so only
                        // components linked to that resolution are returned.
                        sql += "WHERE c.nfceResolucao.codigo = :resolucaoCodigo ";
			sql += "ORDER BY c.codigo ASC";
			Query query = em.createQuery(sql);
			query.setParameter("resolucaoCodigo", resolucaoCodigo);
			List<NfcePosicaoComponentes> beans = query.getResultList();
                        fechaConexao();
			return beans;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
