/*
 * Maps a product with its codes, description, stock figures and the time of its last sale. Every
 * field is a plain column with no links to other entities. Stock and last-sale values change only
 * through the setters.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.*;

/**
 * Product row in table produtos, with only the columns the sale code uses.
 */
@Entity
@Table(name = "produtos")
public class Produtos implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_PRODUTOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * Both lookup codes are free text with no uniqueness declared here, so a search by either one
     * can return more than one row.
     */
    @Column(name = "codigo_balanca")
    private String codigoBalanca;
    @Column(name = "codigo_barras")
    private String codigoBarras;
    @Column(name = "descricao")
    private String descricao;
    /**
     * Kept as a raw string with no checks in this class.
     */
    @Column(name = "ippt")
    private String ippt;
    /**
     * precision 15 and scale 4 allow up to 11 integer digits and 4 decimals, e.g.
     * 12345678901.2345. JPA uses these numbers when it generates the schema, and the database
     * column sets the real limit.
     */
    @Column(name = "estoque_atual", precision = 15, scale = 4)
    private BigDecimal estoqueAtual;
    /**
     * An Integer rather than a boolean, so callers compare numeric codes.
     */
    @Column(name = "controlar_estoque")
    private Integer controlarEstoque;
    /**
     * TIMESTAMP keeps both date and time, unlike a DATE mapping that would drop the hour.
     */
    @Column(name = "data_ultima_venda")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataUltimaVenda;

    public Produtos() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCodigoBalanca() {
        return codigoBalanca;
    }

    public void setCodigoBalanca(String codigoBalanca) {
        this.codigoBalanca = codigoBalanca;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getIppt() {
        return ippt;
    }

    public void setIppt(String ippt) {
        this.ippt = ippt;
    }

    public BigDecimal getEstoqueAtual() {
        return estoqueAtual;
    }

    public void setEstoqueAtual(BigDecimal estoqueAtual) {
        this.estoqueAtual = estoqueAtual;
    }

    public Integer getControlarEstoque() {
        return controlarEstoque;
    }

    public void setControlarEstoque(Integer controlarEstoque) {
        this.controlarEstoque = controlarEstoque;
    }

    public Date getDataUltimaVenda() {
        return dataUltimaVenda;
    }

    public void setDataUltimaVenda(Date dataUltimaVenda) {
        this.dataUltimaVenda = dataUltimaVenda;
    }
}
