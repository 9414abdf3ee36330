/*
 * JPA entity holding the transport data of one note: a freight mode code and a one-to-one link to
 * its NfeCabecalho. codigo is taken from a sequence on insert.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Transport data of one note, row in table nfe_transporte.
 */
@Entity
@Table(name = "nfe_transporte")
public class NfeTransporte implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFE_TRANSPORTE_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Integer rather than int, so an unset mode maps to NULL instead of 0.
     */
    @Column(name = "modalidade_frete")
    private Integer modalidadeFrete;
    /**
     * This side owns the one-to-one, so the foreign key nfe_cabecalho_codigo is written from this
     * field. It is fetched eagerly by default, and null stores NULL.
     */
    @JoinColumn(name = "nfe_cabecalho_codigo", referencedColumnName = "codigo")
    @OneToOne
    private NfeCabecalho nfeCabecalho;

    public NfeTransporte() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getModalidadeFrete() {
        return modalidadeFrete;
    }

    public void setModalidadeFrete(Integer modalidadeFrete) {
        this.modalidadeFrete = modalidadeFrete;
    }

    public NfeCabecalho getNfeCabecalho() {
        return nfeCabecalho;
    }

    public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
        this.nfeCabecalho = nfeCabecalho;
    }
}
