/*
 * JPA entity mapped to nfse_numero, holding only its sequence-generated primary key codigo and its
 * accessors.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * NFS-e numbering row in table nfse_numero.
 */
@Entity
@Table(name = "nfse_numero")
public class NfseNumero implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each insert takes one value from GEN_NFSE_NUMERO_ID because allocationSize is 1. The value
     * is null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFSE_NUMERO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public NfseNumero() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
