/*
 * JPA entity holding the issuer fields of a single note as one table row, linked to its
 * NfeCabecalho through a one-to-one foreign key. The persistence provider fills codigo from a
 * database sequence on insert and maps every other field to its own column. The getters and
 * setters only store and return values, with no checks or conversions. Callers set the fields and
 * the nfeCabecalho link before persisting, because this entity owns the join column.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Issuer data of one note, row in table nfe_emitente.
 */
@Entity
@Table(name = "nfe_emitente")
public class NfeEmitente implements Serializable {
    /**
     * Kept at 1L; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primary key filled by the provider from sequence GEN_NFE_EMITENTE_ID. With allocationSize 1,
     * each insert takes one value from the sequence rather than a preallocated block. It stays
     * null on a new instance until persist or flush.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_EMITENTE_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Stored as text exactly as given. No length, digit or punctuation check happens in this
     * class, so whatever formatting the caller passes reaches the column unchanged.
     */
    @Column(name = "cpf_cnpj")
    private String cpfCnpj;
    @Column(name = "nome")
    private String nome;
    @Column(name = "fantasia")
    private String fantasia;
    @Column(name = "logradouro")
    private String logradouro;
    @Column(name = "numero")
    private String numero;
    @Column(name = "complemento")
    private String complemento;
    @Column(name = "bairro")
    private String bairro;
    /**
     * nomeMunicipio and codigoMunicipio are independent columns, as are nomePais and codigoPais.
     * Nothing here keeps each pair consistent, so a caller changing one must change the other.
     */
    @Column(name = "nome_municipio")
    private String nomeMunicipio;
    @Column(name = "uf")
    private String uf;
    @Column(name = "cep")
    private String cep;
    @Column(name = "nome_pais")
    private String nomePais;
    @Column(name = "telefone")
    private String telefone;
    @Column(name = "inscricao_estadual")
    private String inscricaoEstadual;
    @Column(name = "inscricao_estadual_st")
    private String inscricaoEstadualSt;
    @Column(name = "inscricao_municipal")
    private String inscricaoMunicipal;
    @Column(name = "cnae")
    private String cnae;
    @Column(name = "email")
    private String email;
    @Column(name = "suframa")
    private String suframa;
    /**
     * These are Integer wrappers rather than int, so a missing value maps to SQL NULL instead of
     * 0. Unboxing a null result from the getter into an int throws NullPointerException.
     */
    @Column(name = "codigo_municipio")
    private Integer codigoMunicipio;
    @Column(name = "codigo_pais")
    private Integer codigoPais;
    @Column(name = "crt")
    private Integer crt;
    /**
     * Owning side of the one-to-one: the foreign key nfe_cabecalho_codigo, which references the
     * header's codigo, is written from this field. JPA fetches it eagerly by default, so loading
     * an issuer also loads its header. Leaving the field null stores NULL in the column.
     */
    @JoinColumn(name = "nfe_cabecalho_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeCabecalho nfeCabecalho;

    /**
     * No-argument constructor that JPA needs in order to instantiate rows when loading; it leaves
     * every field null.
     */
    public NfeEmitente() {
    }

    /**
     * Returns null until the entity has been persisted and the sequence value assigned.
     */
    public Integer getCodigo() {
        return codigo;
    }

    /**
     * Normally left to the provider. On a detached copy, merge uses this value to find the row to
     * update.
     */
    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFantasia() {
        return fantasia;
    }

    public void setFantasia(String fantasia) {
        this.fantasia = fantasia;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getNomeMunicipio() {
        return nomeMunicipio;
    }

    public void setNomeMunicipio(String nomeMunicipio) {
        this.nomeMunicipio = nomeMunicipio;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getNomePais() {
        return nomePais;
    }

    public void setNomePais(String nomePais) {
        this.nomePais = nomePais;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getInscricaoEstadualSt() {
        return inscricaoEstadualSt;
    }

    public void setInscricaoEstadualSt(String inscricaoEstadualSt) {
        this.inscricaoEstadualSt = inscricaoEstadualSt;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public String getCnae() {
        return cnae;
    }

    public void setCnae(String cnae) {
        this.cnae = cnae;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSuframa() {
        return suframa;
    }

    public void setSuframa(String suframa) {
        this.suframa = suframa;
    }

    public Integer getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(Integer codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
    }

    public Integer getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(Integer codigoPais) {
        this.codigoPais = codigoPais;
    }

    public Integer getCrt() {
        return crt;
    }

    public void setCrt(Integer crt) {
        this.crt = crt;
    }

    public NfeCabecalho getNfeCabecalho() {
        return nfeCabecalho;
    }

    /**
     * Only this side writes the join column, so this setter is what links the rows in the
     * database. Changing it on a managed entity updates nfe_cabecalho_codigo at the next flush.
     */
    public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
        this.nfeCabecalho = nfeCabecalho;
    }
}
