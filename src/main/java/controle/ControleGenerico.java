package controle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.TypedQuery;

/**
 * Base of every controller. Each call opens an EntityManager from the one factory of the program
 * and a transaction with abreConexao, and commits and closes both with fechaConexao.
 */
public class ControleGenerico<T> {

	private static EntityManagerFactory fabrica;

	protected EntityManager em;

	private static synchronized EntityManagerFactory getFabrica() {
		if (fabrica == null) {
			fabrica = Persistence.createEntityManagerFactory("pdv");
		}
		return fabrica;
	}

	public void abreConexao() {
		em = getFabrica().createEntityManager();
		em.getTransaction().begin();
	}

	public void fechaConexao() {
		em.getTransaction().commit();
		em.close();
	}

	/**
	 * Rolls back and closes what a call that failed before fechaConexao left open. Does nothing
	 * once fechaConexao has closed it.
	 */
	public void liberaConexao() {
		if (em != null && em.isOpen()) {
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}

	/**
	 * Returns the single row whose attribute equals the value. No row or several rows throw.
	 */
	public T getBean(Class<T> classe, String atributo, Object valor) throws Exception {
		abreConexao();
		try {
			TypedQuery<T> query = em.createQuery("FROM " + classe.getSimpleName() + " WHERE " + atributo + " = :valor", classe);
			query.setParameter("valor", valor);
			T bean = query.getSingleResult();
			fechaConexao();
			return bean;
		} finally {
			liberaConexao();
		}
	}

	public void atualizar(T bean) {
		abreConexao();
		em.merge(bean);
		fechaConexao();
	}
}
