/*
 * Maps a read shape of clients that joins a name with both a CPF and a CNPJ column. For a given
 * row, one of the two may be null depending on the person.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Client summary row in table view_clientes, searched by name, CPF or CNPJ.
 */
@Entity
@Table(name = "view_clientes")
public class ViewClientes implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * codigo is the identity JPA uses for each row, so two rows with the same codigo would be
     * merged into one entity.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_VIEW_CLIENTES_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "nome")
    private String nome;
    /**
     * Holds text as stored, so a match on it depends on the caller using the same masking.
     */
    @Column(name = "cpf")
    private String cpf;
    /**
     * Like cpf, compared as text, so masked and digit-only forms do not match each other.
     */
    @Column(name = "cnpj")
    private String cnpj;

    public ViewClientes() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }
}
