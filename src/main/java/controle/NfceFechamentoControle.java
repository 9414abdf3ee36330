/*
 * Lists the closing records of one movement; the query compares the entity reference itself, and
 * an empty list means none exist.
 */
package controle;

import java.util.List;

import javax.persistence.Query;

import modelo.NfceFechamento;
import modelo.NfceMovimento;

public class NfceFechamentoControle extends ControleGenerico<NfceFechamento> {
	
	/**
	 * The raw Query returns an untyped list, so the cast to the typed list is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public List<NfceFechamento> getBeans(NfceMovimento movimento) throws Exception{
		abreConexao();
		Query query =  em.createQuery("SELECT f FROM NfceFechamento f WHERE f.nfceMovimento = :movimento");
		query.setParameter("movimento", movimento);
		List<NfceFechamento> beans = query.getResultList();
		fechaConexao();
		return beans;
	}
}
