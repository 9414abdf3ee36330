/*
 * JPA entity mapped to nfse_configuracao whose only column is the primary key codigo, filled from
 * a database sequence when the row is inserted.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * NFS-e settings row in table nfse_configuracao.
 */
@Entity
@Table(name = "nfse_configuracao")
public class NfseConfiguracao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * With allocationSize 1, each insert draws one value from GEN_NFSE_CONFIGURACAO_ID. codigo is
     * null before persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFSE_CONFIGURACAO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;

    public NfseConfiguracao() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
