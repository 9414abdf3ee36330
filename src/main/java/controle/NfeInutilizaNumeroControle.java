package controle;

import modelo.NfeNumeroInutilizado;

public class NfeInutilizaNumeroControle extends ControleGenerico<NfeNumeroInutilizado> {

	/**
	 * Grava a faixa inutilizada. Erros são impressos e engolidos.
	 */
	public void Salvar(NfeNumeroInutilizado numeroInutilizado) {
		try {
			abreConexao();
			em.persist(numeroInutilizado);
			fechaConexao();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
