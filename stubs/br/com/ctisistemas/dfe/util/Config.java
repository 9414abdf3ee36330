// Stand-in for the NF-e library's service settings: own code written from its callers.
package br.com.ctisistemas.dfe.util;

public class Config {

	public CertificadoUtil certificadoUtil;
	public Integer ambiente, codigoUf, proxyPorta, numeroInicial, numeroFinal;
	public String indSinc, siglaUf, modelo, cpfCnpj, shCnpj, shContato, shEmail, shFone, proxyServidor, proxyUsuario,
			proxySenha, serie;
	public boolean debug;
	public Boolean validarSchema;

	public void setCertificadoUtil(CertificadoUtil certificadoUtil) {
		this.certificadoUtil = certificadoUtil;
	}

	public Integer getAmbiente() {
		return ambiente;
	}

	public void setAmbiente(Integer ambiente) {
		this.ambiente = ambiente;
	}

	public String getIndSinc() {
		return indSinc;
	}

	public void setIndSinc(String indSinc) {
		this.indSinc = indSinc;
	}

	public void setCodigoUf(Integer codigoUf) {
		this.codigoUf = codigoUf;
	}

	public String getSiglaUf() {
		return siglaUf;
	}

	public void setSiglaUf(String siglaUf) {
		this.siglaUf = siglaUf;
	}

	public String getModelo() {
		return modelo;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public void setShCnpj(String shCnpj) {
		this.shCnpj = shCnpj;
	}

	public void setShContato(String shContato) {
		this.shContato = shContato;
	}

	public void setShEmail(String shEmail) {
		this.shEmail = shEmail;
	}

	public void setShFone(String shFone) {
		this.shFone = shFone;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setValidarSchema(Boolean validarSchema) {
		this.validarSchema = validarSchema;
	}

	public void setProxyServidor(String proxyServidor) {
		this.proxyServidor = proxyServidor;
	}

	public void setProxyPorta(Integer proxyPorta) {
		this.proxyPorta = proxyPorta;
	}

	public void setProxyUsuario(String proxyUsuario) {
		this.proxyUsuario = proxyUsuario;
	}

	public void setProxySenha(String proxySenha) {
		this.proxySenha = proxySenha;
	}

	public void setNumeroInicial(Integer numeroInicial) {
		this.numeroInicial = numeroInicial;
	}

	public void setNumeroFinal(Integer numeroFinal) {
		this.numeroFinal = numeroFinal;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}
}
