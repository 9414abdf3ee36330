/*
 * Lists the DavCabecalho records whose situacao is 'P', ordered by numeroDav, inside one opened
 * and closed connection.
 */
package controle;

import java.util.List;

import javax.persistence.Query;

import modelo.DavCabecalho;

public class OrcamentoControle extends ControleGenerico<DavCabecalho> {
	
    public List<DavCabecalho> getDavPendentes() {
        abreConexao();
        Query query = em.createQuery("SELECT d FROM DavCabecalho d WHERE d.situacao = 'P' ORDER BY d.numeroDav");
        List<DavCabecalho> beans = query.getResultList();
        fechaConexao();
        return beans;
    }
}
