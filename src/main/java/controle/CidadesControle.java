/*
 * Reads city records by primary key, by name fragment and by IBGE code, each call opening and
 * closing the inherited connection.
 */
package controle;

import java.util.List;

import javax.persistence.Query;

import modelo.Cidades;

public class CidadesControle extends ControleGenerico {

    public Cidades dadosCidade(int codigo) {
        abreConexao();
        Cidades vo = em.find(Cidades.class, codigo);
        fechaConexao();
        return vo;
    }

    public List<Cidades> consultaPorNome(String descricao) throws Exception {
        abreConexao();
        Query query = em.createQuery("FROM Cidades WHERE descricao like :descricao");
        // The term is wrapped in % on both sides, so "Paulo" matches any name containing it, and
        // an empty term matches every city.
        query.setParameter("descricao", "%" + descricao + "%");
        List<Cidades> retorno = query.getResultList();
        fechaConexao();
        return retorno;
    }

    public Cidades dadosCidadeCodigoIbge(int codigoIbge) {
        try {
            abreConexao();
            String sql = "FROM Cidades WHERE codigoIbge = :codigoIbge";
            Query query = em.createQuery(sql);
            query.setParameter("codigoIbge", codigoIbge);
            // Zero or several cities with this code make getSingleResult throw, so the trace is
            // printed and null returned.
            Cidades cidade = (Cidades) query.getSingleResult();
            fechaConexao();
            return cidade;
        } catch (Exception e) {
            liberaConexao();
            e.printStackTrace();
        }
        return null;
    }
}
