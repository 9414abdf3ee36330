/*
 * Everything starts in the constructor. keytool writes a fresh PKCS12 store with a self-signed RSA
 * key for localhost into a temporary directory. The store is loaded to keep the certificate and to
 * build the TLS context, and the server then binds a free localhost port. url gives clients the
 * address, and confiavel checks whether the program's trust store file holds the certificate.
 * Stopping servidor is left to the caller.
 */
package util;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Test helper: an HTTPS server on localhost with a new self-signed certificate made by keytool,
 * answering "ok" to every request.
 */
public class ServidorTls {

	/**
	 * Public so that the caller can stop the server when done.
	 */
	public final HttpsServer servidor;
	public final Certificate certificado;

	public ServidorTls() throws Exception {
		File loja = new File(Files.createTempDirectory("tls").toFile(), "servidor.p12");
		// The localhost SAN lets a client's hostname check pass once the certificate is trusted.
		// Certificados.keytool throws if keytool exits with a nonzero code.
		Certificados.keytool("-genkeypair", "-storetype", "PKCS12", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
				"-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-alias", "servidor", "-storepass", "123456",
				"-keystore", loja.getPath());
		KeyStore chaves = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(loja)) {
			chaves.load(in, "123456".toCharArray());
		}
		certificado = chaves.getCertificate("servidor");
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(chaves, "123456".toCharArray());
		SSLContext contexto = SSLContext.getInstance("TLS");
		// No trust managers or random source are given, so the defaults apply.
		contexto.init(kmf.getKeyManagers(), null, null);
		// Port 0 makes the system pick a free port, and url reads the actual port back.
		servidor = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
		servidor.setHttpsConfigurator(new HttpsConfigurator(contexto));
		servidor.createContext("/", troca -> {
			byte[] resposta = "ok".getBytes();
			troca.sendResponseHeaders(200, resposta.length);
			troca.getResponseBody().write(resposta);
			troca.close();
		});
		servidor.start();
	}

	/**
	 * Whether the program's trust store (written by GerarNFeCacerts) holds this server's certificate.
	 */
	public boolean confiavel() throws Exception {
		KeyStore loja = KeyStore.getInstance(KeyStore.getDefaultType());
		// The file is read with the default key store type and the password changeit.
		try (FileInputStream in = new FileInputStream(Config.DIRETORIO_APLICACAO + "NFeCacerts")) {
			loja.load(in, "changeit".toCharArray());
		}
		// getCertificateAlias gives null when no entry matches the certificate.
		return loja.getCertificateAlias(certificado) != null;
	}

	public String url() {
		return "https://localhost:" + servidor.getAddress().getPort();
	}
}
