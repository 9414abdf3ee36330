/*
 * Authenticates a user by hashing the given password with Biblioteca.MD5String and finding an
 * active Usuarios (ativo '1') whose login and stored senha match.
 */
package controle;

import javax.persistence.Query;

import modelo.Usuarios;

import util.Biblioteca;

public class UsuariosControle extends ControleGenerico<Usuarios> {
	
	/**
	 * When nothing matches, getSingleResult throws NoResultException to the caller. The finally
	 * block calls liberaConexao on both paths.
	 */
	public Usuarios getBean(String login, String senha) throws Exception 
    {
        abreConexao();
        try {
            String senhaMd5 = Biblioteca.MD5String(senha);
            Query query = em.createQuery("FROM Usuarios u WHERE u.ativo = '1' AND u.login = :login AND u.senha = :senha");
            query.setParameter("login", login);
            query.setParameter("senha", senhaMd5);
            Usuarios bean = (Usuarios) query.getSingleResult();
            fechaConexao();
            return bean;
        } finally {
            liberaConexao();
        }
    }
}
