/*
 * Stateless static helpers for hashing, digit cleanup, check digits, file reading and writing, and
 * finding the default printer, plus shared pt-BR date, time and currency formatters. None of the
 * methods depend on each other.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

public class Biblioteca {

	public static SimpleDateFormat formatoData = new SimpleDateFormat("dd/MM/yyyy");
	public static SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm:ss");
	/**
	 * Formats amounts in Brazilian style, with R$, a dot for thousands and a comma for decimals.
	 */
	public static NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

	/**
	 * MD5 do texto (UTF-8) em hexadecimal minúsculo, 32 caracteres.
	 */
	public static String MD5String(String texto) {
		try {
			// A null texto fails here; catch (Exception) wraps that NullPointerException and the
			// checked NoSuchAlgorithmException in a RuntimeException.
			byte[] hash = MessageDigest.getInstance("MD5").digest(texto.getBytes(StandardCharsets.UTF_8));
			// BigInteger(1, …) reads the bytes as a positive number, and %032x pads with leading
			// zeros so a hash starting with a zero byte still gives 32 characters.
			return String.format("%032x", new BigInteger(1, hash));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String somenteNumeros(String texto) {
		// Drops every character other than 0–9, e.g. "12.345-6" becomes "123456"; a null texto
		// throws.
		return texto.replaceAll("[^0-9]", "");
	}

	/**
	 * Dígito verificador da chave de acesso: pesos 2 a 9 a partir do último dígito; resto 0 ou 1
	 * dá 0, senão 11 menos o resto.
	 */
	public static Integer modulo11(String numero) {
		int soma = 0;
		int peso = 2;
		for (int i = numero.length() - 1; i >= 0; i--) {
			// Assumes each character is a digit, since charAt minus '0' is not checked.
			soma += (numero.charAt(i) - '0') * peso;
			peso = peso == 9 ? 2 : peso + 1;
		}
		int resto = soma % 11;
		// The result is always 0–9. Example "123": 3·2 + 2·3 + 1·4 = 16, 16 % 11 = 5, 11 − 5 = 6.
		// An empty string gives 0.
		return resto <= 1 ? 0 : 11 - resto;
	}

	public static String lerArquivo(String caminho) throws Exception {
		// Decodes with the platform default charset.
		return new String(Files.readAllBytes(Paths.get(caminho)));
	}

	public static void salvaArquivo(String caminho, byte[] conteudo) throws Exception {
		// With no open options, Files.write creates the file or truncates an existing one.
		Files.write(Paths.get(caminho), conteudo);
	}

	public static void copy(File origem, File destino, boolean acrescentar) throws IOException {
		// acrescentar true appends to destino, and false overwrites it. Both streams close even
		// when the copy fails.
		try (InputStream in = new FileInputStream(origem);
				OutputStream out = new FileOutputStream(destino, acrescentar)) {
			in.transferTo(out);
		}
	}

	/**
	 * Nome da impressora padrão do sistema, ou "" quando não há.
	 */
	public static String retornaImpressoraPadrao() {
		PrintService impressora = PrintServiceLookup.lookupDefaultPrintService();
		return impressora == null ? "" : impressora.getName();
	}
}
