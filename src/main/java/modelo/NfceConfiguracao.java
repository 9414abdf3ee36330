/*
 * Maps an NFC-e settings row: integer option codes for paper format, print dialog and stock
 * movement, the default printer name, and the reason and moment of entering contingency. Exemplo
 * reads these settings through OpcoesControle into SessaoUsuario before any operation runs.
 */
package modelo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.*;

/**
 * NFC-e settings in table nfce_configuracao: printing, stock and offline contingency.
 */
@Entity
@Table(name = "nfce_configuracao")
public class NfceConfiguracao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key drawn one at a time from GEN_NFCE_CONFIGURACAO_ID at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_NFCE_CONFIGURACAO_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * The three option codes are Integer wrappers and are null when the column is empty; unboxing
     * null into int throws, so test them before use.
     */
    @Column(name = "formato_papel")
    private Integer formatoPapel;
    @Column(name = "nfce_dialogo_impressao")
    private Integer nfceDialogoImpressao;
    @Column(name = "movimentar_estoque")
    private Integer movimentarEstoque;
    /**
     * Printer name as stored text; nothing here checks it against the printers the system has.
     */
    @Column(name = "nfce_impressora_padrao")
    private String nfceImpressoraPadrao;
    /**
     * length = 256 only shapes generated DDL; the mapping neither trims nor rejects longer text,
     * so a longer justification is left to the database.
     */
    @Column(name = "justificativa_contingencia", length = 256)
    private String justificativaContingencia;
    /**
     * TIMESTAMP keeps the time of day as well as the date; the getter returns the same Date
     * instance, so mutating it changes this entity's value.
     */
    @Column(name = "data_hora_contingencia")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataHoraContingencia;

    public NfceConfiguracao() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getFormatoPapel() {
        return formatoPapel;
    }

    public void setFormatoPapel(Integer formatoPapel) {
        this.formatoPapel = formatoPapel;
    }

    public Integer getNfceDialogoImpressao() {
        return nfceDialogoImpressao;
    }

    public void setNfceDialogoImpressao(Integer nfceDialogoImpressao) {
        this.nfceDialogoImpressao = nfceDialogoImpressao;
    }

    public Integer getMovimentarEstoque() {
        return movimentarEstoque;
    }

    public void setMovimentarEstoque(Integer movimentarEstoque) {
        this.movimentarEstoque = movimentarEstoque;
    }

    public String getNfceImpressoraPadrao() {
        return nfceImpressoraPadrao;
    }

    public void setNfceImpressoraPadrao(String nfceImpressoraPadrao) {
        this.nfceImpressoraPadrao = nfceImpressoraPadrao;
    }

    public String getJustificativaContingencia() {
        return justificativaContingencia;
    }

    public void setJustificativaContingencia(String justificativaContingencia) {
        this.justificativaContingencia = justificativaContingencia;
    }

    public Date getDataHoraContingencia() {
        return dataHoraContingencia;
    }

    public void setDataHoraContingencia(Date dataHoraContingencia) {
        this.dataHoraContingencia = dataHoraContingencia;
    }
}
