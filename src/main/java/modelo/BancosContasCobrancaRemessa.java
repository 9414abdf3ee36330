/*
 * JPA entity mapped to BANCOS_CONTAS_COBRANCA_REMESSA, where each row records one remessa: its
 * number, the arquivo text and its date. Every row must point through
 * BANCOS_CONTAS_COBRANCA_CODIGO to the BancosContasCobranca it belongs to. The primary key comes
 * from the database sequence GEN_BANCOS_CONTAS_COBRANCA_REME, and the accessors only read and
 * write fields.
 */
package modelo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "BANCOS_CONTAS_COBRANCA_REMESSA")
public class BancosContasCobrancaRemessa implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one value at a time from the sequence, since allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_BANCOS_CONTAS_COBRANCA_REME", allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "CODIGO")
    private Integer codigo;
    /**
     * Primitive int, so a new instance starts at 0 until a number is set.
     */
    @Basic(optional = false)
    @Column(name = "NUMERO_REMESSA")
    private int numeroRemessa;
    @Basic(optional = false)
    @Column(name = "ARQUIVO")
    private String arquivo;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day in the Date is dropped
     * when stored.
     */
    @Basic(optional = false)
    @Column(name = "DATA_REMESSA")
    @Temporal(TemporalType.DATE)
    private Date dataRemessa;

    /**
     * Required link to the owning collection account through its CODIGO column.
     */
    @JoinColumn(name = "BANCOS_CONTAS_COBRANCA_CODIGO", referencedColumnName = "CODIGO")
    @ManyToOne(optional = false)
    private BancosContasCobranca bancosContasCobranca;

    public BancosContasCobrancaRemessa() {
    }

    public BancosContasCobrancaRemessa(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * Fills the key and the three required columns but not the required account link, which must
     * be set through setBancosContasCobranca.
     */
    public BancosContasCobrancaRemessa(Integer codigo, int numeroRemessa, String arquivo, Date dataRemessa) {
        this.codigo = codigo;
        this.numeroRemessa = numeroRemessa;
        this.arquivo = arquivo;
        this.dataRemessa = dataRemessa;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public int getNumeroRemessa() {
        return numeroRemessa;
    }

    public void setNumeroRemessa(int numeroRemessa) {
        this.numeroRemessa = numeroRemessa;
    }

    public String getArquivo() {
        return arquivo;
    }

    public void setArquivo(String arquivo) {
        this.arquivo = arquivo;
    }

    public Date getDataRemessa() {
        return dataRemessa;
    }

    public void setDataRemessa(Date dataRemessa) {
        this.dataRemessa = dataRemessa;
    }

    public BancosContasCobranca getBancosContasCobranca() {
        return bancosContasCobranca;
    }

    public void setBancosContasCobranca(BancosContasCobranca bancosContasCobranca) {
        this.bancosContasCobranca = bancosContasCobranca;
    }

    @Override
    public String toString() {
        // Shows only the key, which is null before the row is inserted.
        return "modelo.BancosContasCobrancaRemessa[ codigo=" + codigo + " ]";
    }

}
