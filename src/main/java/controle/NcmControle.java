/*
 * Finds the Ncm record with the given code string, releasing the connection and returning null
 * when there is no single match or the query fails.
 */
package controle;

import javax.persistence.TypedQuery;

import modelo.Ncm;

public class NcmControle extends ControleGenerico<Ncm> {

    public Ncm consultaPorCodigo(String ncmCodigo) throws Exception {
        try {
            abreConexao();
            String sql = "FROM Ncm WHERE codigo = :ncmCodigo";
            TypedQuery<Ncm> query = em.createQuery(sql, Ncm.class);
            query.setParameter("ncmCodigo", ncmCodigo);
            Ncm retorno = query.getSingleResult();
            fechaConexao();
            return retorno;
        } catch (Exception e) {
            liberaConexao();
            return null;
        }
    }
}
