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
	 * Returns the single row whose attribute equals the value. No row or several rows throw.
	 */
	public T getBean(Class<T> classe, String atributo, Object valor) throws Exception {
		abreConexao();
		TypedQuery<T> query = em.createQuery("FROM " + classe.getSimpleName() + " WHERE " + atributo + " = :valor", classe);
		query.setParameter("valor", valor);
		T bean = query.getSingleResult();
		fechaConexao();
		return bean;
	}

	public void atualizar(T bean) {
		abreConexao();
		em.merge(bean);
		fechaConexao();
	}
}
