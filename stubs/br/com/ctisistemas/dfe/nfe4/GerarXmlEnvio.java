// Stand-in for the NF-e library's NFC-e XML builder and signer: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4;

import br.com.ctisistemas.dfe.nfe4.modelo.*;
import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.*;
import br.com.ctisistemas.dfe.nfe4.schema.enviNFe.TNFe.InfNFe;
import br.com.ctisistemas.dfe.util.*;

import java.math.BigDecimal;
import java.text.*;
import java.util.*;

import javax.xml.crypto.dsig.*;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.*;
import javax.xml.crypto.dsig.spec.*;

import org.w3c.dom.*;

public class GerarXmlEnvio {

	private final DecimalFormat formatoValor = formato("0.00"), formatoQuantidade = formato("0.0000"),
			formatoLote = formato("0.000");

	public TEnviNFe gerarXmlNfce(Config config, NfeCabecalho nfe) throws Exception {
		var infNFe = new InfNFe();
		infNFe.versao = "4.00";
		infNFe.id = "NFe" + nfe.chaveAcesso + nfe.digitoChaveAcesso;
		infNFe.ide = ide(nfe);
		infNFe.emit = emit(nfe.emitente);
		if (nfe.destinatario != null && vazio(nfe.destinatario.cpfCnpj) != null) {
			infNFe.dest = dest(nfe.destinatario);
		}
		for (var item : nfe.listaNfeDetalhe) {
			infNFe.det.add(det(item));
		}
		infNFe.total = total(nfe);
		infNFe.transp = new InfNFe.Transp();
		infNFe.transp.modFrete = texto(nfe.transporte != null ? nfe.transporte.modalidadeFrete : null);

		infNFe.pag = new InfNFe.Pag();
		for (var forma : nfe.listaNfeFormaPagamento) {
			var detPag = new InfNFe.DetPag();
			detPag.tPag = forma.forma;
			detPag.vPag = valor(forma.valor);
			if (forma.tipoIntegracaoPagamento != null) {
				detPag.card = new InfNFe.Card();
				detPag.card.tpIntegra = texto(forma.tipoIntegracaoPagamento);
				detPag.card.cnpj = vazio(forma.cnpjOperadoraCartao);
				detPag.card.tBand = vazio(forma.bandeira);
				detPag.card.cAut = vazio(forma.numeroAutorizacao);
			}
			infNFe.pag.detPag.add(detPag);
		}
		if (nfe.troco != null) {
			infNFe.pag.vTroco = valor(nfe.troco);
		}

		if (vazio(nfe.informacoesAddFisco) != null || vazio(nfe.informacoesAddContribuinte) != null) {
			infNFe.infAdic = new InfNFe.InfAdic();
			infNFe.infAdic.infAdFisco = vazio(nfe.informacoesAddFisco);
			infNFe.infAdic.infCpl = vazio(nfe.informacoesAddContribuinte);
		}

		var tnfe = new TNFe();
		tnfe.infNFe = infNFe;
		var enviNFe = new TEnviNFe();
		enviNFe.versao = "4.00";
		enviNFe.idLote = new SimpleDateFormat("yyMMddHHmmssSSS").format(new Date());
		enviNFe.indSinc = config.indSinc;
		enviNFe.nFe.add(tnfe);

		// Marshal to a DOM, sign infNFe there and read the signed DOM back.
		Document doc = NfeUtil.documento(NfeUtil.objetoEmXml(enviNFe));
		assinar(config, (Element) doc.getElementsByTagNameNS(NfeUtil.NS, "infNFe").item(0));
		return (TEnviNFe) NfeUtil.xmlEmObjeto(NfeUtil.serializar(doc), TEnviNFe.class);
	}

	/** Signs the element by its Id attribute; the Signature goes to the element's parent. */
	public static void assinar(Config config, Element elemento) throws Exception {
		elemento.setIdAttributeNS(null, "Id", true);
		XMLSignatureFactory fabrica = XMLSignatureFactory.getInstance("DOM");
		Reference referencia = fabrica.newReference("#" + elemento.getAttribute("Id"),
				fabrica.newDigestMethod(DigestMethod.SHA1, null),
				List.of(fabrica.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null),
						fabrica.newTransform(CanonicalizationMethod.INCLUSIVE, (TransformParameterSpec) null)),
				null, null);
		SignedInfo signedInfo = fabrica.newSignedInfo(
				fabrica.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
				fabrica.newSignatureMethod(SignatureMethod.RSA_SHA1, null), List.of(referencia));
		KeyInfoFactory kif = fabrica.getKeyInfoFactory();
		KeyInfo keyInfo = kif.newKeyInfo(List.of(kif.newX509Data(List.of(config.certificadoUtil.getCertificado()))));
		fabrica.newXMLSignature(signedInfo, keyInfo)
				.sign(new DOMSignContext(config.certificadoUtil.getChavePrivada(), elemento.getParentNode()));
	}

	private InfNFe.Ide ide(NfeCabecalho nfe) {
		var ide = new InfNFe.Ide();
		ide.cUF = texto(nfe.ufEmitente);
		ide.cNF = nfe.codigoNumerico;
		ide.natOp = nfe.naturezaOperacao;
		ide.mod = semZeros(nfe.codigoModelo);
		ide.serie = semZeros(nfe.serie);
		ide.nNF = semZeros(nfe.numero);
		ide.dhEmi = NfeUtil.dataHora(nfe.dataHoraEmissao);
		ide.tpNF = texto(nfe.tipoOperacao);
		ide.idDest = texto(nfe.localDestino);
		ide.cMunFG = texto(nfe.codigoMunicipio);
		ide.tpImp = texto(nfe.formatoImpressaoDanfe);
		ide.tpEmis = texto(nfe.tipoEmissao);
		ide.cDV = nfe.digitoChaveAcesso;
		ide.tpAmb = texto(nfe.ambiente);
		ide.finNFe = texto(nfe.finalidadeEmissao);
		ide.indFinal = texto(nfe.consumidorOperacao);
		ide.indPres = texto(nfe.consumidorPresenca);
		ide.indIntermed = texto(nfe.indicadorIntermediador);
		ide.procEmi = texto(nfe.processoEmissao);
		ide.verProc = nfe.versaoProcessoEmissao;
		if (nfe.tipoEmissao != null && nfe.tipoEmissao == 9) {
			ide.dhCont = NfeUtil.dataHora(nfe.dataEntradaContingencia);
			ide.xJust = nfe.justificativaContingencia;
		}
		return ide;
	}

	private InfNFe.Emit emit(NfeEmitente e) {
		var emit = new InfNFe.Emit();
		String doc = e.cpfCnpj == null ? "" : e.cpfCnpj.replaceAll("\\D", "");
		emit.cpf = doc.length() == 11 ? doc : null;
		emit.cnpj = doc.length() == 11 ? null : doc;
		emit.xNome = e.nome;
		emit.xFant = vazio(e.fantasia);
		var ender = emit.enderEmit = new InfNFe.EnderEmit();
		ender.xLgr = e.logradouro;
		ender.nro = e.numero;
		ender.xCpl = vazio(e.complemento);
		ender.xBairro = e.bairro;
		ender.cMun = texto(e.codigoMunicipio);
		ender.xMun = e.nomeMunicipio;
		ender.uf = e.uf;
		ender.cep = vazio(e.cep);
		ender.cPais = texto(e.codigoPais);
		ender.xPais = vazio(e.nomePais);
		ender.fone = vazio(e.telefone);
		emit.ie = e.inscricaoEstadual;
		emit.crt = texto(e.crt);
		return emit;
	}

	private InfNFe.Dest dest(NfeDestinatario d) {
		var dest = new InfNFe.Dest();
		String doc = d.cpfCnpj.replaceAll("\\D", "");
		dest.cpf = doc.length() == 11 ? doc : null;
		dest.cnpj = doc.length() == 11 ? null : doc;
		dest.xNome = vazio(d.nome);
		// NFC-e consumers are as a rule not ICMS taxpayers (9).
		dest.indIEDest = d.indicadorIe != null ? texto(d.indicadorIe) : "9";
		dest.email = vazio(d.email);
		return dest;
	}

	private InfNFe.Det det(NfeDetalhe item) {
		var det = new InfNFe.Det();
		det.nItem = texto(item.numeroItem);

		var prod = det.prod = new InfNFe.Prod();
		prod.cProd = item.codigoProduto;
		prod.cEAN = vazio(item.gtin) != null ? item.gtin : "SEM GTIN";
		prod.xProd = item.nomeProduto;
		prod.ncm = item.ncm;
		prod.cest = vazio(item.cest);
		prod.cfop = texto(item.cfop);
		prod.uCom = item.unidadeComercial;
		prod.qCom = quantidade(item.quantidadeComercial);
		prod.vUnCom = valor(item.valorUnitarioComercial);
		prod.vProd = valor(item.valorBrutoProduto);
		prod.cEANTrib = vazio(item.gtinUnidadeTributavel) != null ? item.gtinUnidadeTributavel : "SEM GTIN";
		prod.uTrib = item.unidadeTributavel;
		prod.qTrib = quantidade(item.quantidadeTributavel);
		prod.vUnTrib = valor(item.valorUnitarioTributavel);
		if (item.valorDesconto != null && item.valorDesconto.signum() > 0) {
			prod.vDesc = valor(item.valorDesconto);
		}
		prod.indTot = item.entraTotal != null ? texto(item.entraTotal) : "1";
		if (item.listaRastro != null) {
			SimpleDateFormat formatoData = new SimpleDateFormat("yyyy-MM-dd");
			for (var r : item.listaRastro) {
				var rastro = new InfNFe.Rastro();
				rastro.nLote = r.numeroLote;
				rastro.qLote = r.quantidadeLote != null ? formatoLote.format(r.quantidadeLote) : null;
				rastro.dFab = r.dataFabricacao != null ? formatoData.format(r.dataFabricacao) : null;
				rastro.dVal = r.dataValidade != null ? formatoData.format(r.dataValidade) : null;
				prod.rastro.add(rastro);
			}
		}

		var imposto = det.imposto = new InfNFe.Imposto();
		imposto.vTotTrib = valor(item.valorTotalTributos);

		// A simple ICMS group: CST with base, rate and value, or CSOSN alone.
		var i = item.nfeDetalheImpostoIcms;
		var icms = imposto.icms = new InfNFe.ICMS();
		icms.orig = texto(i.origemMercadoria);
		if (vazio(i.cstIcms) != null) {
			icms.cst = i.cstIcms;
			icms.vBC = valor(i.baseCalculoIcms);
			icms.pICMS = valor(i.aliquotaIcms);
			icms.vICMS = valor(i.valorIcms);
		} else {
			icms.csosn = i.csosn;
		}

		var p = item.nfeDetalheImpostoPis;
		var pis = imposto.pis = new InfNFe.PIS();
		pis.cst = p.cstPis;
		pis.vBC = valor(p.valorBaseCalculoPis);
		pis.pPIS = valor(p.aliquotaPisPercentual);
		pis.vPIS = valor(p.valorPis);

		var c = item.nfeDetalheImpostoCofins;
		var cofins = imposto.cofins = new InfNFe.COFINS();
		cofins.cst = c.cstCofins;
		cofins.vBC = valor(c.baseCalculoCofins);
		cofins.pCOFINS = valor(c.aliquotaCofinsPercentual);
		cofins.vCOFINS = valor(c.valorCofins);
		return det;
	}

	private InfNFe.Total total(NfeCabecalho nfe) {
		var total = new InfNFe.Total();
		var t = total.icmsTot = new InfNFe.ICMSTot();
		t.vBC = valor(nfe.baseCalculoIcms);
		t.vICMS = valor(nfe.valorIcms);
		t.vICMSDeson = valor(nfe.valorIcmsDesonerado);
		t.vFCP = valor(nfe.valorFcp);
		t.vBCST = valor(nfe.baseCalculoIcmsSt);
		t.vST = valor(nfe.valorIcmsSt);
		t.vFCPST = valor(nfe.valorFcpSt);
		t.vFCPSTRet = valor(nfe.valorFcpStRetido);
		t.vProd = valor(nfe.valorTotalProdutos);
		t.vFrete = valor(nfe.valorFrete);
		t.vSeg = valor(nfe.valorSeguro);
		t.vDesc = valor(nfe.valorDesconto);
		t.vII = valor(nfe.valorImpostoImportacao);
		t.vIPI = valor(nfe.valorIpi);
		t.vIPIDevol = valor(nfe.valorIpiDevolvido);
		t.vPIS = valor(nfe.valorPis);
		t.vCOFINS = valor(nfe.valorCofins);
		t.vOutro = valor(nfe.valorDespesasAcessorias);
		t.vNF = valor(nfe.valorTotal);
		t.vTotTrib = valor(nfe.valorTotalTributos);
		return total;
	}

	private static DecimalFormat formato(String padrao) {
		return new DecimalFormat(padrao, DecimalFormatSymbols.getInstance(Locale.US));
	}

	private String valor(BigDecimal v) {
		return formatoValor.format(v != null ? v : BigDecimal.ZERO);
	}

	private String quantidade(BigDecimal v) {
		return formatoQuantidade.format(v != null ? v : BigDecimal.ZERO);
	}

	private static String texto(Integer v) {
		return v != null ? v.toString() : null;
	}

	// Null for a null or blank text, so the element is left out.
	private static String vazio(String s) {
		return s == null || s.trim().isEmpty() ? null : s;
	}

	private static String semZeros(String s) {
		return s != null ? String.valueOf(Long.parseLong(s.trim())) : null;
	}

}
