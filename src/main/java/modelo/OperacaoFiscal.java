/*
 * JPA entity mapping a fiscal operation in operacao_fiscal to a sequence-generated codigo and a
 * descricao text column.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.*;

/**
 * Fiscal operation (CFOP group) in table operacao_fiscal.
 */
@Entity
@Table(name = "operacao_fiscal")
public class OperacaoFiscal implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * codigo is assigned from GEN_OPERACAO_FISCAL_ID on insert, one value at a time because
     * allocationSize is 1. It stays null on a new instance until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_OPERACAO_FISCAL_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "descricao")
    private String descricao;

    public OperacaoFiscal() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
