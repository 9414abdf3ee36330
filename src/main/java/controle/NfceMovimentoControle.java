/*
 * Fetches the movement with the given status for the register held in the user session, returning
 * null when none or several match or anything fails.
 */
package controle;

import javax.persistence.Query;

import modelo.NfceMovimento;

import util.SessaoUsuario;

public class NfceMovimentoControle extends ControleGenerico<NfceMovimento> {

    public NfceMovimento getBean(String statusMovimento) throws Exception{
        try {
            abreConexao();
            String sql = "FROM NfceMovimento m WHERE m.statusMovimento = :statusMovimento AND m.nfceCaixa.codigo = :caixaCodigo";
            Query query =  em.createQuery(sql);
            query.setParameter("statusMovimento", statusMovimento);
            // The session register must be set before this call; if getCaixa() returns null, the
            // dereference throws and the catch returns null.
            query.setParameter("caixaCodigo", SessaoUsuario.getCaixa().getCodigo());
            NfceMovimento bean = (NfceMovimento) query.getSingleResult();
            fechaConexao();
            return bean;
        } catch (Exception e) {
                liberaConexao();
                return null;
        }
    }
}
