/*
 * Defines the xml subdirectory of the working directory and creates it when the class loads.
 */
package util;

import java.io.File;

public class NfceConstantes {

	public static final String DIRETORIO_ARQUIVOS_XML = Config.DIRETORIO_APLICACAO + "xml" + Config.FILE_SEPARADOR;

	static {
		new File(DIRETORIO_ARQUIVOS_XML).mkdirs();
	}
}
