// Stand-in for the NF-e library's DANFCE (NFC-e receipt) PDF writer: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4;

import br.com.ctisistemas.dfe.nfe4.schema.procNFe.TNfeProc;
import br.com.ctisistemas.dfe.util.Config;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.math.BigDecimal;
import java.text.*;
import java.util.*;

import javax.xml.bind.DatatypeConverter;

import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * One-page DANFCE read from the nfeProc, 58 mm wide for paper format 1 and 80 mm otherwise. The
 * receipt is laid out twice: without a content stream to measure the page height, then drawn.
 */
public class DanfcePdf {

	private static final float MM = 72f / 25.4f;
	private static final float MARGEM = 3 * MM;
	private static final float LOGO = 15 * MM;

	private final PDType1Font fonte = PDType1Font.HELVETICA;
	private final DecimalFormatSymbols simbolos = new DecimalFormatSymbols(new Locale("pt", "BR"));
	private final DecimalFormat formatoValor = new DecimalFormat("#,##0.00", simbolos);
	private final DecimalFormat formatoQuantidade = new DecimalFormat("#,##0.###", simbolos);
	private PDDocument documento;
	private PDPageContentStream cs;
	private float largura, util, tamanho, y;

	public File gerar(Config config, TNfeProc nfeProc, int via, String qrCode, Integer formatoPapel,
			String caminhoLogotipo) throws Exception {
		boolean estreito = formatoPapel != null && formatoPapel == 1;
		largura = (estreito ? 58 : 80) * MM;
		util = largura - 2 * MARGEM;
		tamanho = estreito ? 6f : 7f;
		String logo = caminhoLogotipo != null && new File(caminhoLogotipo).isFile() ? caminhoLogotipo : null;
		BitMatrix matriz = qrCode != null && !qrCode.isEmpty()
				? new QRCodeWriter().encode(qrCode, BarcodeFormat.QR_CODE, 0, 0) : null;

		File arquivo = File.createTempFile("danfce", ".pdf");
		try (PDDocument documento = new PDDocument()) {
			this.documento = documento;
			y = 0;
			desenhar(nfeProc, via, matriz, logo);
			PDPage pagina = new PDPage(new PDRectangle(largura, -y));
			documento.addPage(pagina);
			try (PDPageContentStream cs = new PDPageContentStream(documento, pagina)) {
				this.cs = cs;
				y = -y;
				desenhar(nfeProc, via, matriz, logo);
			}
			documento.save(arquivo);
		}
		return arquivo;
	}

	private void desenhar(TNfeProc nfeProc, int via, BitMatrix matriz, String logo) throws Exception {
		var nfe = nfeProc.nFe;
		var inf = nfe.infNFe;
		var emit = inf.emit;
		var prot = nfeProc.protNFe != null ? nfeProc.protNFe.infProt : null;

		y -= MARGEM;
		if (logo != null) {
			if (cs != null) {
				PDImageXObject imagem = PDImageXObject.createFromFile(logo, documento);
				float escala = Math.min(LOGO / imagem.getHeight(), util / imagem.getWidth());
				float w = imagem.getWidth() * escala, h = imagem.getHeight() * escala;
				cs.drawImage(imagem, (largura - w) / 2, y - h, w, h);
			}
			y -= LOGO + 2;
		}
		centro(emit.xNome, tamanho + 1);
		centro("CNPJ: " + (emit.cnpj != null ? cnpj(emit.cnpj) : emit.cpf) + "  IE: " + nulo(emit.ie), tamanho);
		var end = emit.enderEmit;
		if (end != null) {
			centro(nulo(end.xLgr) + ", " + nulo(end.nro) + (end.xCpl != null ? " " + end.xCpl : "") + " - "
					+ nulo(end.xBairro) + " - " + nulo(end.xMun) + "/" + nulo(end.uf), tamanho);
		}
		centro("DANFE NFC-e - Documento Auxiliar da Nota Fiscal de Consumidor Eletrônica", tamanho);
		traco();

		linha("Código  Descrição", "Qtde  Un  Vl.Unit  Vl.Total");
		for (var det : inf.det) {
			var p = det.prod;
			for (String s : quebrar(nulo(p.cProd) + "  " + nulo(p.xProd), tamanho)) {
				linha(s, null);
			}
			linha(null, quantidade(p.qCom) + " " + nulo(p.uCom) + " x " + moeda(p.vUnCom) + "   " + moeda(p.vProd));
		}
		traco();

		var tot = inf.total.icmsTot;
		linha("Qtde. total de itens", String.valueOf(inf.det.size()));
		linha("Valor total R$", moeda(tot.vProd));
		if (new BigDecimal(tot.vDesc).signum() != 0) {
			linha("Descontos R$", moeda(tot.vDesc));
		}
		linha("Valor a pagar R$", moeda(tot.vNF));
		linha("FORMA PAGAMENTO", "VALOR PAGO R$");
		if (inf.pag != null) {
			for (var d : inf.pag.detPag) {
				linha(formaPagamento(d.tPag), moeda(d.vPag));
			}
			if (inf.pag.vTroco != null) {
				linha("Troco R$", moeda(inf.pag.vTroco));
			}
		}
		traco();

		if (nfe.infNFeSupl != null && nfe.infNFeSupl.urlChave != null) {
			centro("Consulte pela Chave de Acesso em", tamanho);
			centro(nfe.infNFeSupl.urlChave, tamanho);
		}
		centro(inf.id.substring(3).replaceAll("(.{4})", "$1 ").trim(), tamanho);
		centro("NFC-e nº " + inf.ide.nNF + "  Série " + inf.ide.serie + "  " + dataHora(inf.ide.dhEmi), tamanho);
		if (prot != null && prot.nProt != null && !prot.nProt.isEmpty()) {
			centro("Protocolo de autorização: " + prot.nProt, tamanho);
		}
		if ("9".equals(inf.ide.tpEmis)) {
			centro("EMITIDA EM CONTINGÊNCIA", tamanho + 1);
		}

		if (matriz != null) {
			float ladoQr = Math.min(util, 40 * MM);
			if (cs != null) {
				float modulo = ladoQr / matriz.getWidth();
				float x0 = (largura - ladoQr) / 2;
				for (int i = 0; i < matriz.getWidth(); i++) {
					for (int j = 0; j < matriz.getHeight(); j++) {
						if (matriz.get(i, j)) {
							cs.addRect(x0 + i * modulo, y - (j + 1) * modulo, modulo, modulo);
						}
					}
				}
				cs.fill();
			}
			y -= ladoQr;
		}
		centro(via == 0 ? "Via consumidor" : "Via estabelecimento", tamanho);
		y -= MARGEM;
	}

	private void linha(String esquerda, String direita) throws Exception {
		linha(esquerda, direita, tamanho, false);
	}

	private void linha(String esquerda, String direita, float tamanho, boolean centro) throws Exception {
		y -= tamanho * 1.3f;
		if (cs != null) {
			texto(esquerda, tamanho, centro ? 0.5f : 0);
			texto(direita, tamanho, 1);
		}
	}

	private void centro(String s, float tamanho) throws Exception {
		for (String parte : quebrar(s, tamanho)) {
			linha(parte, null, tamanho, true);
		}
	}

	private void traco() throws Exception {
		linha("", null, tamanho / 2, false);
	}

	// Aligned at a fraction of the free width: 0 left, 0.5 centre, 1 right.
	private void texto(String s, float tamanho, float alinhamento) throws Exception {
		if (s != null) {
			s = limpar(s);
			cs.beginText();
			cs.setFont(fonte, tamanho);
			cs.newLineAtOffset(MARGEM + (util - largura(s, tamanho)) * alinhamento, y);
			cs.showText(s);
			cs.endText();
		}
	}

	private List<String> quebrar(String s, float tamanho) throws Exception {
		List<String> partes = new ArrayList<>();
		String atual = "";
		for (String palavra : limpar(s).split(" ")) {
			String teste = atual.isEmpty() ? palavra : atual + " " + palavra;
			if (largura(teste, tamanho) <= util || atual.isEmpty()) {
				atual = teste;
			} else {
				partes.add(atual);
				atual = palavra;
			}
		}
		partes.add(atual);
		return partes;
	}

	private float largura(String s, float tamanho) throws Exception {
		return fonte.getStringWidth(s) / 1000 * tamanho;
	}

	// Keeps only the characters the font's WinAnsiEncoding can show.
	private String limpar(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			try {
				fonte.encode(String.valueOf(c));
				sb.append(c);
			} catch (Exception e) {
				// left out
			}
		}
		return sb.toString();
	}

	private String nulo(String s) {
		return s != null ? s : "";
	}

	private String moeda(String v) {
		return v != null ? formatoValor.format(new BigDecimal(v)) : "";
	}

	private String quantidade(String v) {
		return v != null ? formatoQuantidade.format(new BigDecimal(v)) : "";
	}

	private String cnpj(String c) {
		return c.replaceFirst("(?s)^(.{2})(.{3})(.{3})(.{4})(.{2})$", "$1.$2.$3/$4-$5");
	}

	private String dataHora(String dhEmi) {
		return dhEmi == null ? ""
				: new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(DatatypeConverter.parseDateTime(dhEmi).getTime());
	}

	private String formaPagamento(String tPag) {
		return switch (tPag == null ? "" : tPag) {
			case "01" -> "Dinheiro";
			case "02" -> "Cheque";
			case "03" -> "Cartão de Crédito";
			case "04" -> "Cartão de Débito";
			case "05" -> "Crédito Loja";
			case "10" -> "Vale Alimentação";
			case "11" -> "Vale Refeição";
			case "12" -> "Vale Presente";
			case "13" -> "Vale Combustível";
			case "15" -> "Boleto Bancário";
			case "17" -> "PIX";
			case "90" -> "Sem pagamento";
			default -> "Outros";
		};
	}
}
