/*
 * JPA entity mapping a numbering row to table nfe_numero: a sequence-generated codigo and a
 * codigoModelo text column, exposed through plain accessors.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Note numbering row in table nfe_numero, one per model code ("55", "65", "58").
 */
@Entity
@Table(name = "nfe_numero")
public class NfeNumero implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_NUMERO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Stored as text rather than a number, so codes keep any leading zeros. No unique constraint
     * is declared here, so this mapping does not enforce one row per model.
     */
    @Column(name = "codigo_modelo")
    private String codigoModelo;

    public NfeNumero() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCodigoModelo() {
        return codigoModelo;
    }

    public void setCodigoModelo(String codigoModelo) {
        this.codigoModelo = codigoModelo;
    }
}
