/*
 * Searches the client view by a name fragment, or by an exact document number that may sit in
 * either the cpf or the cnpj column.
 */
package controle;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

import modelo.ViewClientes;

public class ClientesControle extends ControleGenerico<ViewClientes> {

    public List<ViewClientes> consultaPorNome(String nome) throws Exception {
        abreConexao();
        Query query = em.createQuery("SELECT c FROM ViewClientes c WHERE c.nome like :nome");
        query.setParameter("nome", "%" + nome + "%");
        List<ViewClientes> clientes = query.getResultList();
        fechaConexao();
        return clientes;
    }

    public ViewClientes consultaPorCpfCnpj(String cpfCnpj) throws Exception {

        try {
            abreConexao();
            // One parameter is bound to both columns, so the same string is tested against cpf and
            // cnpj.
            String sql = "SELECT c FROM ViewClientes c WHERE (c.cpf = :cpfCnpj OR c.cnpj = :cpfCnpj)";
            TypedQuery<ViewClientes> query = em.createQuery(sql, ViewClientes.class);
            query.setParameter("cpfCnpj", cpfCnpj);
            List<ViewClientes> retorno = query.getResultList();
            fechaConexao();
            // With several matches the first list element is returned; an empty list makes get(0)
            // throw, and the catch then returns null.
            return retorno.get(0);

        } catch (Exception e) {
            return null;
        }

    }

}
