// Stand-in for the NF-e library's NF-e issuer model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

public class NfeEmitente {

	public NfeCabecalho nfeCabecalho;
	public String cpfCnpj, nome, fantasia, logradouro, numero, complemento, bairro, nomeMunicipio, uf, cep,
			nomePais, telefone, inscricaoEstadual, inscricaoEstadualSt, inscricaoMunicipal, cnae, email,
			suframa;
	public Integer codigoMunicipio, codigoPais, crt;

	public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
		this.nfeCabecalho = nfeCabecalho;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setFantasia(String fantasia) {
		this.fantasia = fantasia;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setCodigoMunicipio(Integer codigoMunicipio) {
		this.codigoMunicipio = codigoMunicipio;
	}

	public void setNomeMunicipio(String nomeMunicipio) {
		this.nomeMunicipio = nomeMunicipio;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setCodigoPais(Integer codigoPais) {
		this.codigoPais = codigoPais;
	}

	public void setNomePais(String nomePais) {
		this.nomePais = nomePais;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public void setInscricaoEstadual(String inscricaoEstadual) {
		this.inscricaoEstadual = inscricaoEstadual;
	}

	public void setInscricaoEstadualSt(String inscricaoEstadualSt) {
		this.inscricaoEstadualSt = inscricaoEstadualSt;
	}

	public void setInscricaoMunicipal(String inscricaoMunicipal) {
		this.inscricaoMunicipal = inscricaoMunicipal;
	}

	public void setCnae(String cnae) {
		this.cnae = cnae;
	}

	public void setCrt(Integer crt) {
		this.crt = crt;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setSuframa(String suframa) {
		this.suframa = suframa;
	}
}
