package util;

import java.io.File;
import java.nio.file.Files;

/**
 * Test helper: A1 certificates (PKCS#12) made with the JDK's keytool, valid or already expired.
 */
public class Certificados {

	public static void keytool(String... argumentos) throws Exception {
		String[] comando = new String[argumentos.length + 1];
		comando[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		System.arraycopy(argumentos, 0, comando, 1, argumentos.length);
		Process processo = new ProcessBuilder(comando).inheritIO().start();
		if (processo.waitFor() != 0) {
			throw new IllegalStateException("keytool falhou");
		}
	}

	/**
	 * Path of a new A1 file with password 123456; an expired one ended a year ago.
	 */
	public static String a1(boolean vencido) throws Exception {
		File arquivo = new File(Files.createTempDirectory("a1").toFile(), "a1.pfx");
		keytool("-genkeypair", "-storetype", "PKCS12", "-keyalg", "RSA", "-keysize", "2048", "-alias", "a1",
				"-dname", "CN=EMPRESA EXEMPLO LTDA:11222333000181", "-storepass", "123456", "-keystore", arquivo.getPath(),
				"-startdate", vencido ? "-2y" : "-1d", "-validity", vencido ? "365" : "30");
		return arquivo.getPath();
	}
}
