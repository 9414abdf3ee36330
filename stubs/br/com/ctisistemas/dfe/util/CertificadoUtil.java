// Stand-in for the NF-e library's A1 certificate loader: own code written from its callers.
package br.com.ctisistemas.dfe.util;

import java.io.FileInputStream;
import java.security.*;
import java.security.cert.X509Certificate;
import java.util.*;

public class CertificadoUtil {

	private Boolean carregado = Boolean.FALSE;
	private PrivateKey chavePrivada;
	private X509Certificate certificado;

	/** Loads the first key entry of the PKCS#12 file. */
	public CertificadoUtil(String arquivoPfx, String senha) {
		try (FileInputStream entrada = new FileInputStream(arquivoPfx)) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(entrada, senha.toCharArray());
			for (String alias : Collections.list(ks.aliases())) {
				if (ks.isKeyEntry(alias)) {
					chavePrivada = (PrivateKey) ks.getKey(alias, senha.toCharArray());
					certificado = (X509Certificate) ks.getCertificate(alias);
					break;
				}
			}
			carregado = chavePrivada != null && certificado != null;
		} catch (Exception e) {
			carregado = Boolean.FALSE;
		}
	}

	public Boolean getCarregado() {
		return carregado;
	}

	public Boolean getValido() {
		Date agora = new Date();
		return carregado && !agora.before(certificado.getNotBefore()) && !agora.after(certificado.getNotAfter());
	}

	public PrivateKey getChavePrivada() {
		return chavePrivada;
	}

	public X509Certificate getCertificado() {
		return certificado;
	}
}
