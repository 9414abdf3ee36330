// Stand-in for the NF-e library's NF-e recipient model: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.modelo;

public class NfeDestinatario {

	public NfeCabecalho nfeCabecalho;
	public String cpfCnpj, nome, logradouro, complemento, numero, bairro, nomeMunicipio, uf, cep, telefone,
			inscricaoEstadual, suframa, email, nomePais;
	public Integer codigoMunicipio, indicadorIe, codigoPais;

	public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
		this.nfeCabecalho = nfeCabecalho;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setNomeMunicipio(String nomeMunicipio) {
		this.nomeMunicipio = nomeMunicipio;
	}

	public void setCodigoMunicipio(Integer codigoMunicipio) {
		this.codigoMunicipio = codigoMunicipio;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public void setInscricaoEstadual(String inscricaoEstadual) {
		this.inscricaoEstadual = inscricaoEstadual;
	}

	public void setIndicadorIe(Integer indicadorIe) {
		this.indicadorIe = indicadorIe;
	}

	public void setSuframa(String suframa) {
		this.suframa = suframa;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCodigoPais(Integer codigoPais) {
		this.codigoPais = codigoPais;
	}

	public void setNomePais(String nomePais) {
		this.nomePais = nomePais;
	}
}
