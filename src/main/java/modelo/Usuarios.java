/*
 * Maps a user account with login, password hash and an active flag, all plain columns. A login
 * check pairs senha with Biblioteca.MD5String, which yields 32 lowercase hex characters.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * User row in table usuarios. senha holds the MD5 hex of the password; ativo is '1' for an active
 * user.
 */
@Entity
@Table(name = "usuarios")
public class Usuarios implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_USUARIOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * No uniqueness is declared in this mapping.
     */
    @Column(name = "login")
    private String login;
    /**
     * String.equals is case sensitive, so a hash stored in uppercase would not match MD5String
     * output.
     */
    @Column(name = "senha")
    private String senha;
    /**
     * A String, so compare it with "1" rather than the number 1.
     */
    @Column(name = "ativo")
    private String ativo;

    public Usuarios() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getAtivo() {
        return ativo;
    }

    public void setAtivo(String ativo) {
        this.ativo = ativo;
    }
}
