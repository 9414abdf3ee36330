/*
 * Connects once to a TLS server and accepts the certificate chain it presents, saves that chain in
 * a PKCS12 file named NFeCacerts in the working directory, and then makes that file the process
 * trust store. The capturing trust manager only records the chain. The file is written before the
 * system properties point at it. Afterwards a new default SSLContext and HttpsURLConnection socket
 * factory are installed, built from the same in-memory store, so later default connections in this
 * JVM trust the captured certificates.
 */
package util;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Grava em NFeCacerts a cadeia de certificados que o servidor apresenta e passa a usar esse
 * arquivo como trust store do programa.
 */
public class GerarNFeCacerts {

	private static final String SENHA = "changeit";

	/**
	 * @param servidor "host" ou "host:porta" (porta padrão 443).
	 */
	public static void gerarCacerts(String servidor) throws Exception {
		String host = servidor;
		int porta = 443;
		// lastIndexOf splits on the last colon, so "example.org:8443" gives host example.org and
		// port 8443. A value with no colon, or with the colon at index 0, keeps the whole string
		// as host and uses port 443. A port that is not numeric throws NumberFormatException.
		int separador = servidor.lastIndexOf(':');
		if (separador > 0) {
			host = servidor.substring(0, separador);
			porta = Integer.parseInt(servidor.substring(separador + 1));
		}

		// Aceita a cadeia só nesta conexão, guardando-a.
		final X509Certificate[][] cadeia = new X509Certificate[1][];
		// The chain goes into a one-element array because the anonymous class can only capture
		// effectively final locals. checkServerTrusted never throws, so the handshake completes
		// with any chain.
		TrustManager registrador = new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) {
				cadeia[0] = chain;
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		SSLContext contextoLeitura = SSLContext.getInstance("TLS");
		contextoLeitura.init(null, new TrustManager[]{registrador}, null);
		try (SSLSocket socket = (SSLSocket) contextoLeitura.getSocketFactory().createSocket(host, porta)) {
			// Limits each blocking read during the handshake to 10 seconds.
			socket.setSoTimeout(10000);
			socket.startHandshake();
		}
		// The slot is still null if the handshake never called checkServerTrusted.
		if (cadeia[0] == null || cadeia[0].length == 0) {
			throw new Exception("O servidor " + servidor + " não apresentou certificados.");
		}

		KeyStore trustStore = KeyStore.getInstance("PKCS12");
		trustStore.load(null, null);
		for (int i = 0; i < cadeia[0].length; i++) {
			// Aliases are host-1, host-2 and so on, in the order the server sent the certificates.
			trustStore.setCertificateEntry(host + "-" + (i + 1), cadeia[0][i]);
		}
		// Each call overwrites the previous file.
		String arquivo = Config.DIRETORIO_APLICACAO + "NFeCacerts";
		try (OutputStream out = new FileOutputStream(arquivo)) {
			trustStore.store(out, SENHA.toCharArray());
		}

		// These properties only affect contexts created later, which is why a new default context
		// is installed below.
		System.setProperty("javax.net.ssl.trustStore", arquivo);
		System.setProperty("javax.net.ssl.trustStorePassword", SENHA);

		// O contexto padrão já criado não relê as propriedades: troca-se por um novo.
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// The factory is initialised from the in-memory store, so the file just written is not
		// read back.
		tmf.init(trustStore);
		SSLContext contexto = SSLContext.getInstance("TLS");
		contexto.init(null, tmf.getTrustManagers(), null);
		SSLContext.setDefault(contexto);
		HttpsURLConnection.setDefaultSSLSocketFactory(contexto.getSocketFactory());
	}
}
