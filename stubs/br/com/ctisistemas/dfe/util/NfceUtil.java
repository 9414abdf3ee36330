// Stand-in for the NF-e library's NFC-e QR code helper: own code written from its callers.
package br.com.ctisistemas.dfe.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

/**
 * QR code text of the NFC-e, version 2: url?p=fields|hash, where hash is the upper-case hex SHA-1
 * of the joined fields followed by the CSC.
 */
public class NfceUtil {

	public static String getQRCodeOnline(String chNFe, String nVersao, String tpAmb, String cIdToken, String csc,
			String urlConsulta) throws Exception {
		return qrCode(urlConsulta, chNFe + "|" + nVersao + "|" + tpAmb + "|" + cIdToken, csc);
	}

	public static String getQRCodeOffline(String chNFe, String nVersao, String tpAmb, String dhEmi, String vNF,
			String digVal, String cIdToken, String csc, String urlConsulta) throws Exception {
		return qrCode(urlConsulta, chNFe + "|" + nVersao + "|" + tpAmb + "|" + dhEmi + "|" + vNF + "|"
				+ HexFormat.of().formatHex(digVal.getBytes(StandardCharsets.UTF_8)) + "|" + cIdToken, csc);
	}

	private static String qrCode(String urlConsulta, String parametros, String csc) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-1").digest((parametros + csc).getBytes(StandardCharsets.UTF_8));
		return urlConsulta + "?p=" + parametros + "|" + HexFormat.of().withUpperCase().formatHex(hash);
	}
}
