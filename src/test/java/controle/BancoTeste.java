package controle;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.persistence.TypedQuery;

/**
 * Test helper: empties the pdv database once per run, before Hibernate builds the tables, and
 * writes and reads the rows that the tests need through the program's own EntityManager factory.
 */
public class BancoTeste extends ControleGenerico<Object> {

	private static boolean limpo;

	public static synchronized void iniciar() throws Exception {
		if (!limpo) {
			try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/pdv", "pdv", "pdv");
					Statement s = c.createStatement()) {
				s.execute("DROP OWNED BY pdv");
			}
			limpo = true;
		}
	}

	public static <T> T salvar(T entidade) {
		BancoTeste b = new BancoTeste();
		b.abreConexao();
		T salvo = b.em.merge(entidade);
		b.fechaConexao();
		return salvo;
	}

	public static <T> T buscar(Class<T> classe, Object codigo) {
		BancoTeste b = new BancoTeste();
		b.abreConexao();
		T vo = b.em.find(classe, codigo);
		b.fechaConexao();
		return vo;
	}

	public static <T> List<T> listar(String jpql, Class<T> classe, Object... parametros) {
		BancoTeste b = new BancoTeste();
		b.abreConexao();
		TypedQuery<T> query = b.em.createQuery(jpql, classe);
		for (int i = 0; i < parametros.length; i++) {
			query.setParameter(i + 1, parametros[i]);
		}
		List<T> lista = query.getResultList();
		b.fechaConexao();
		return lista;
	}

	public static void executar(String jpql) {
		BancoTeste b = new BancoTeste();
		b.abreConexao();
		b.em.createQuery(jpql).executeUpdate();
		b.fechaConexao();
	}
}
