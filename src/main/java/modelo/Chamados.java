/*
 * Maps a row of the chamados table: a large-text problem report with the customer's name, address,
 * phone and bairro copied onto the row, plus an opening date and time and the Funcionarios who
 * opened it. Closing data (dataFechado, horaFechado, fechadoFuncionario) and the links to
 * Clientes, Vendedores and TipoPrioridade are nullable. TipoCondicao and CentroCustos are
 * required. Because clientes is optional while clienteNome is required, a record can exist with
 * only a typed-in name. The class only holds state for the persistence provider and its callers.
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "chamados")
public class Chamados implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key is drawn one value at a time from the GEN_CHAMADOS_ID sequence because
     * allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_CHAMADOS_ID",
            allocationSize = 1)
    @Basic(optional = false)
    @Column(name = "codigo")
    private Integer codigo;
    /**
     * The name is required even when clientes is set. Nothing in this class keeps this copy in
     * step with the linked Clientes row.
     */
    @Basic(optional = false)
    @Column(name = "cliente_nome")
    private String clienteNome;
    @Column(name = "cliente_endereco")
    private String clienteEndereco;
    @Column(name = "cliente_telefone")
    private String clienteTelefone;
    @Basic(optional = false)
    @Lob
    @Column(name = "problema_relatado")
    private String problemaRelatado;
    /**
     * Only the opening day is stored. The time is kept as text in horaAberto, so ordering records
     * by when they were opened needs both fields.
     */
    @Basic(optional = false)
    @Column(name = "data_aberto")
    @Temporal(TemporalType.DATE)
    private Date dataAberto;
    @Basic(optional = false)
    @Column(name = "hora_aberto")
    private String horaAberto;
    @Column(name = "cliente_bairro")
    private String clienteBairro;
    /**
     * dataFechado, horaFechado and fechadoFuncionario are each nullable on their own. Nothing here
     * requires them to be set together or requires closing to come after opening.
     */
    @Column(name = "data_fechado")
    @Temporal(TemporalType.DATE)
    private Date dataFechado;
    @Column(name = "hora_fechado")
    private String horaFechado;
    /**
     * Both employee links refer to Funcionarios through different columns. Only the opening one is
     * required; ManyToOne's default eager fetch loads it with the record.
     */
    @JoinColumn(name = "aberto_funcionario_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Funcionarios abertoFuncionario;
    @JoinColumn(name = "fechado_funcionario_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Funcionarios fechadoFuncionario;
    @JoinColumn(name = "vendedores_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Vendedores vendedores;
    @JoinColumn(name = "tipo_prioridade_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private TipoPrioridade tipoPrioridade;
    @JoinColumn(name = "tipo_condicao_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private TipoCondicao tipoCondicao;
    /**
     * This optional link to a Clientes row sits beside the copied cliente* text fields rather than
     * replacing them.
     */
    @JoinColumn(name = "clientes_codigo", referencedColumnName = "codigo")
    @ManyToOne
    private Clientes clientes;
    @JoinColumn(name = "centro_custos_codigo", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private CentroCustos centroCustos;

    public Chamados() {
    }

    public Chamados(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * Fills the required scalar columns only. abertoFuncionario, tipoCondicao and centroCustos are
     * required associations left null here, so they must be set before persisting.
     */
    public Chamados(Integer codigo, String clienteNome,String problemaRelatado, Date dataAberto, String horaAberto) {
        this.codigo = codigo;
        this.clienteNome = clienteNome;
        this.problemaRelatado = problemaRelatado;
        this.dataAberto = dataAberto;
        this.horaAberto = horaAberto;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getClienteNome() {
        return clienteNome;
    }

    public void setClienteNome(String clienteNome) {
        this.clienteNome = clienteNome;
    }

    public String getClienteEndereco() {
        return clienteEndereco;
    }

    public void setClienteEndereco(String clienteEndereco) {
        this.clienteEndereco = clienteEndereco;
    }

    public String getClienteTelefone() {
        return clienteTelefone;
    }

    public void setClienteTelefone(String clienteTelefone) {
        this.clienteTelefone = clienteTelefone;
    }

    public String getProblemaRelatado() {
        return problemaRelatado;
    }

    public void setProblemaRelatado(String problemaRelatado) {
        this.problemaRelatado = problemaRelatado;
    }

    public Date getDataAberto() {
        return dataAberto;
    }

    public void setDataAberto(Date dataAberto) {
        this.dataAberto = dataAberto;
    }

    public String getHoraAberto() {
        return horaAberto;
    }

    public void setHoraAberto(String horaAberto) {
        this.horaAberto = horaAberto;
    }

    public String getClienteBairro() {
        return clienteBairro;
    }

    public void setClienteBairro(String clienteBairro) {
        this.clienteBairro = clienteBairro;
    }

    public Date getDataFechado() {
        return dataFechado;
    }

    public void setDataFechado(Date dataFechado) {
        this.dataFechado = dataFechado;
    }

    public Funcionarios getAbertoFuncionario() {
        return abertoFuncionario;
    }

    public void setAbertoFuncionario(Funcionarios abertoFuncionario) {
        this.abertoFuncionario = abertoFuncionario;
    }

    public Funcionarios getFechadoFuncionario() {
        return fechadoFuncionario;
    }

    public void setFechadoFuncionario(Funcionarios fechadoFuncionario) {
        this.fechadoFuncionario = fechadoFuncionario;
    }

    public String getHoraFechado() {
        return horaFechado;
    }

    public void setHoraFechado(String horaFechado) {
        this.horaFechado = horaFechado;
    }

    public Vendedores getVendedores() {
        return vendedores;
    }

    public void setVendedores(Vendedores vendedores) {
        this.vendedores = vendedores;
    }

    public TipoPrioridade getTipoPrioridade() {
        return tipoPrioridade;
    }

    public void setTipoPrioridade(TipoPrioridade tipoPrioridade) {
        this.tipoPrioridade = tipoPrioridade;
    }

    public TipoCondicao getTipoCondicao() {
        return tipoCondicao;
    }

    public void setTipoCondicao(TipoCondicao tipoCondicao) {
        this.tipoCondicao = tipoCondicao;
    }

    public Clientes getClientes() {
        return clientes;
    }

    public void setClientes(Clientes clientes) {
        this.clientes = clientes;
    }

    public CentroCustos getCentroCustos() {
        return centroCustos;
    }

    public void setCentroCustos(CentroCustos centroCustos) {
        this.centroCustos = centroCustos;
    }

    @Override
    public String toString() {
        // Only codigo appears, so two different records print alike until each has its key.
        return "modelo.Chamados[ codigo=" + codigo + " ]";
    }

}
