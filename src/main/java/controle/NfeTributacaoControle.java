/*
 * Loads the tax-rule rows that the ICMS, IPI, PIS and COFINS views and their custom variants hold,
 * and returns one row per call. The standard lookups match on a fiscal operation code and a tax
 * group code. The ICMS lookup also matches on the destination state. The custom lookups match on a
 * single codigo. Each method opens the inherited connection, binds named JPQL parameters and
 * expects exactly one row from getSingleResult. Any exception, including no match or several
 * matches, is printed and turns into a null result, so every caller must check for null.
 */
package controle;

import javax.persistence.Query;

import modelo.ViewTributacaoCofins;
import modelo.ViewTributacaoCustomCofins;
import modelo.ViewTributacaoCustomIcms;
import modelo.ViewTributacaoCustomIpi;
import modelo.ViewTributacaoCustomPis;
import modelo.ViewTributacaoIcms;
import modelo.ViewTributacaoIpi;
import modelo.ViewTributacaoPis;

public class NfeTributacaoControle extends ControleGenerico {

    /**
     * All three keys must match, and ufDestino is compared as an exact string. If no row matches,
     * getSingleResult throws NoResultException, and more than one match throws
     * NonUniqueResultException. Both are caught, so the method returns null. The catch does not
     * rethrow, so fechaConexao is reached on both the success and the failure path.
     */
    public ViewTributacaoIcms carregarIcms(int operacaoFiscalCodigo, int grupoTributarioCodigo, String ufDestino) {
        abreConexao();
        ViewTributacaoIcms vo = null;
        try {
            String sql = "FROM ViewTributacaoIcms "
                       + "WHERE tributOperacaoFiscalCodigo = :tributOperacaoFiscalCodigo "
                       + "AND tributGrupoTributarioCodigo = :tributGrupoTributarioCodigo "
                       + "AND ufDestino = :ufDestino";
            Query query = em.createQuery(sql);
            query.setParameter("tributOperacaoFiscalCodigo", operacaoFiscalCodigo);
            query.setParameter("tributGrupoTributarioCodigo", grupoTributarioCodigo);
            query.setParameter("ufDestino", ufDestino);
            vo = (ViewTributacaoIcms) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fechaConexao();
        return vo;
    }

    /**
     * Same pattern as carregarIcms, but without a state key, so one IPI row is expected per pair
     * of operation code and group code.
     */
    public ViewTributacaoIpi carregarIpi(int operacaoFiscalCodigo, int grupoTributarioCodigo) {
        abreConexao();
        ViewTributacaoIpi vo = null;
        try {
            String sql = "FROM ViewTributacaoIpi v "
                       + "WHERE v.tributOperacaoFiscalCodigo = :tributOperacaoFiscalCodigo "
                       + "AND v.tributGrupoTributarioCodigo = :tributGrupoTributarioCodigo";
            Query query = em.createQuery(sql);
            query.setParameter("tributOperacaoFiscalCodigo", operacaoFiscalCodigo);
            query.setParameter("tributGrupoTributarioCodigo", grupoTributarioCodigo);
            vo = (ViewTributacaoIpi) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
            // The assignment from getSingleResult is the last statement in the try, so vo is still
            // null here. The reset only makes the failure result explicit.
            vo = null;
        }
        fechaConexao();
        return vo;
    }

    /**
     * Keyed the same way as carregarIpi. A missing or duplicated pair gives null.
     */
    public ViewTributacaoPis carregarPis(int operacaoFiscalCodigo, int grupoTributarioCodigo) {
        abreConexao();
        ViewTributacaoPis vo = null;
        try {
            String sql = "FROM ViewTributacaoPis v "
                       + "WHERE v.tributOperacaoFiscalCodigo = :tributOperacaoFiscalCodigo "
                       + "AND v.tributGrupoTributarioCodigo = :tributGrupoTributarioCodigo";
            Query query = em.createQuery(sql);
            query.setParameter("tributOperacaoFiscalCodigo", operacaoFiscalCodigo);
            query.setParameter("tributGrupoTributarioCodigo", grupoTributarioCodigo);
            vo = (ViewTributacaoPis) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
            vo = null;
        }
        fechaConexao();
        return vo;
    }

    /**
     * Same two-key lookup against the COFINS view. Any failure returns null after the connection
     * is closed.
     */
    public ViewTributacaoCofins carregarCofins(int operacaoFiscalCodigo, int grupoTributarioCodigo) {
        abreConexao();
        ViewTributacaoCofins vo = null;
        try {
            String sql = "FROM ViewTributacaoCofins v "
                       + "WHERE v.tributOperacaoFiscalCodigo = :tributOperacaoFiscalCodigo "
                       + "AND v.tributGrupoTributarioCodigo = :tributGrupoTributarioCodigo";
            Query query = em.createQuery(sql);
            query.setParameter("tributOperacaoFiscalCodigo", operacaoFiscalCodigo);
            query.setParameter("tributGrupoTributarioCodigo", grupoTributarioCodigo);
            vo = (ViewTributacaoCofins) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
            vo = null;
        }
        fechaConexao();
        return vo;
    }

    /**
     * A custom ICMS row is found by its codigo together with ufDestino, so each codigo must have
     * at most one row per destination state. Otherwise the lookup fails and returns null.
     */
    public ViewTributacaoCustomIcms carregarIcmsCustom(int codigo, String ufDestino) {
        abreConexao();
        ViewTributacaoCustomIcms vo = null;
        try {
            String sql = "FROM ViewTributacaoCustomIcms v "
                       + "WHERE v.codigo = :codigo AND v.ufDestino = :ufDestino";
            Query query = em.createQuery(sql);
            query.setParameter("codigo", codigo);
            query.setParameter("ufDestino", ufDestino);
            vo = (ViewTributacaoCustomIcms) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
            vo = null;
        }
        fechaConexao();
        return vo;
    }

    /**
     * A custom IPI row is keyed by codigo alone, without a state.
     */
    public ViewTributacaoCustomIpi carregarIpiCustom(int codigo) {
        abreConexao();
        ViewTributacaoCustomIpi vo = null;
        try {
            String sql = "FROM ViewTributacaoCustomIpi WHERE codigo = :codigo";
            Query query = em.createQuery(sql);
            query.setParameter("codigo", codigo);
            vo = (ViewTributacaoCustomIpi) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
            vo = null;
        }
        fechaConexao();
        return vo;
    }

    /**
     * Same single-key lookup for the custom PIS view.
     */
    public ViewTributacaoCustomPis carregarPisCustom(int codigo) {
        abreConexao();
        ViewTributacaoCustomPis vo = null;
        try {
            String sql = "FROM ViewTributacaoCustomPis WHERE codigo = :codigo";
            Query query = em.createQuery(sql);
            query.setParameter("codigo", codigo);
            vo = (ViewTributacaoCustomPis) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
            vo = null;
        }
        fechaConexao();
        return vo;
    }

    /**
     * Same single-key lookup for the custom COFINS view. Failure prints the stack trace and yields
     * null.
     */
    public ViewTributacaoCustomCofins carregarCofinsCustom(int codigo) {
        abreConexao();
        ViewTributacaoCustomCofins vo = null;
        try {
            String sql = "FROM ViewTributacaoCustomCofins WHERE codigo = :codigo";
            Query query = em.createQuery(sql);
            query.setParameter("codigo", codigo);
            vo = (ViewTributacaoCustomCofins) query.getSingleResult();
        } catch (Exception e) {
            e.printStackTrace();
            vo = null;
        }
        fechaConexao();
        return vo;
    }

}
