/*
 * Checks that NfeTributacaoControle finds each tax rule row by fiscal operation code and tax group
 * code (ICMS also by destination state), and each custom rule by its code (custom ICMS also by
 * state). Rows are saved through BancoTeste.salvar on top of the Dados.base data, and their
 * generated ids or codes are kept. Each loader is then asked once with a matching key, which must
 * give the kept value, and once with a key that matches nothing, which must give null.
 */
package controle;

import static controle.BancoTeste.salvar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import modelo.ViewTributacaoCofins;
import modelo.ViewTributacaoCustomCofins;
import modelo.ViewTributacaoCustomIcms;
import modelo.ViewTributacaoCustomIpi;
import modelo.ViewTributacaoCustomPis;
import modelo.ViewTributacaoIcms;
import modelo.ViewTributacaoIpi;
import modelo.ViewTributacaoPis;

import org.junit.jupiter.api.Test;

/**
 * The taxation rules by operation and tax group, and the custom ones by code.
 */
public class NfeTributacaoControleTest {

	@Test
	public void regrasDeTributacao() throws Exception {
		Dados.base();
		ViewTributacaoIcms icms = new ViewTributacaoIcms();
		icms.setTributOperacaoFiscalCodigo(1);
		icms.setTributGrupoTributarioCodigo(2);
		icms.setUfDestino("SP");
		// The id is read from the object salvar returns. Only the state on icms is then changed
		// and the object saved again, and the SP lookup is still expected to give this id.
		int icmsId = salvar(icms).getId();
		icms.setUfDestino("RJ");
		salvar(icms);
		ViewTributacaoIpi ipi = new ViewTributacaoIpi();
		ipi.setTributOperacaoFiscalCodigo(1);
		ipi.setTributGrupoTributarioCodigo(2);
		int ipiId = salvar(ipi).getId();
		ViewTributacaoPis pis = new ViewTributacaoPis();
		pis.setTributOperacaoFiscalCodigo(1);
		pis.setTributGrupoTributarioCodigo(2);
		int pisId = salvar(pis).getId();
		ViewTributacaoCofins cofins = new ViewTributacaoCofins();
		cofins.setTributOperacaoFiscalCodigo(1);
		cofins.setTributGrupoTributarioCodigo(2);
		int cofinsId = salvar(cofins).getId();
		ViewTributacaoCustomIcms customIcms = new ViewTributacaoCustomIcms();
		customIcms.setCodigo(7);
		customIcms.setUfDestino("SP");
		int customIcmsId = salvar(customIcms).getId();
		// The custom IPI, PIS and COFINS rows are saved empty and looked up by the codigo the save
		// hands back, not by an id.
		int customIpi = salvar(new ViewTributacaoCustomIpi()).getCodigo();
		int customPis = salvar(new ViewTributacaoCustomPis()).getCodigo();
		int customCofins = salvar(new ViewTributacaoCustomCofins()).getCodigo();
		NfeTributacaoControle controle = new NfeTributacaoControle();

		assertEquals(icmsId, controle.carregarIcms(1, 2, "SP").getId());
		assertEquals(ipiId, controle.carregarIpi(1, 2).getId());
		assertEquals(pisId, controle.carregarPis(1, 2).getId());
		assertEquals(cofinsId, controle.carregarCofins(1, 2).getId());
		assertEquals(customIcmsId, controle.carregarIcmsCustom(7, "SP").getId());
		assertEquals(customIpi, controle.carregarIpiCustom(customIpi).getCodigo());
		assertEquals(customPis, controle.carregarPisCustom(customPis).getCodigo());
		assertEquals(customCofins, controle.carregarCofinsCustom(customCofins).getCodigo());

		// Each miss differs from a saved row in one key: MG is a state with no row, (2, 1) swaps
		// operation and group, RJ has no custom ICMS row under code 7, and 999 is a code the test
		// expects to be absent.
		assertNull(controle.carregarIcms(1, 2, "MG"));
		assertNull(controle.carregarIpi(2, 1));
		assertNull(controle.carregarPis(2, 1));
		assertNull(controle.carregarCofins(2, 1));
		assertNull(controle.carregarIcmsCustom(7, "RJ"));
		assertNull(controle.carregarIpiCustom(999));
		assertNull(controle.carregarPisCustom(999));
		assertNull(controle.carregarCofinsCustom(999));
	}
}
