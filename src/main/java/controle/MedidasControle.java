/*
 * Loads one unit-of-measure record by primary key, or null when none exists.
 */
package controle;

import modelo.Medidas;

public class MedidasControle extends ControleGenerico {

	public Medidas dadosMedida(int codigo) {
		abreConexao();
		Medidas vo = em.find(Medidas.class, codigo);
		fechaConexao();
		return vo;
	}

}
