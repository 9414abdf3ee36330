/*
 * Exposes the platform file separator and the working directory, with a trailing separator, for
 * building file paths.
 */
package util;

import java.io.File;

public class Config {

	public static final String FILE_SEPARADOR = File.separator;
	public static final String DIRETORIO_APLICACAO = System.getProperty("user.dir") + FILE_SEPARADOR;
}
