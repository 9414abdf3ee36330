package controle;

import br.com.mzsw.BalancaListener;
import br.com.mzsw.PesoLib;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Bridges the PesoLib scale driver to the application. It keeps the connection state and the last
 * weight received through the BalancaListener callbacks. All window callbacks are empty.
 */
public class BalancaControle implements BalancaListener, WindowListener {

    // <editor-fold defaultstate="collapsed" desc="Variaveis Globais">
    private boolean conectado = false;
    /**
     * Reset to 0 on disconnect and in fechar, so getPeso returns 0 after either instead of the
     * last reading.
     */
    private Integer peso = 0;

    private PesoLib balanca;

    private String port;
    private String baund;
    private String data;
    private String stop;
    private String parity;
    private String flow;
    private String timeout;
    private String retry;
    private String alive;
    // </editor-fold>

    /**
     * Construtor da classe
     */
    public BalancaControle() {
        // Carrega Lib de leitura da balanca
        try {
            // The native library must load before setupBalanca creates PesoLib. A load failure is
            // only printed, and construction goes on.
            System.loadLibrary("PesoLib");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Falha ao carregar a DLL.\n" + e);
        }

        // Configura balanca
        setupBalanca();
    }

    // <editor-fold defaultstate="collapsed" desc="Metodos">
    private void definirConfiguracao() {
        // Each entry is the key, then its value, then a semicolon, with no separator. Port "COM1"
        // gives "portCOM1;", and a field never set appends "null".
        StringBuilder config = new StringBuilder();
        config.append("port").append(port).append(";"); // Porta de comnicacao
        config.append("baund").append(baund).append(";"); // Velocidade de comunicacao
        config.append("data").append(data).append(";"); // Numero de bits de dados
        config.append("stop").append(stop).append(";"); // Numero de bits de parada
        config.append("parity").append(parity).append(";"); // Paridade de comunicacao
        config.append("flow").append(flow).append(";"); // Fluxo de comunicacao
        config.append("timeout").append(timeout).append(";"); // Tempo de timeout serial
        config.append("retry").append(retry).append(";"); // Tentativas a porta serial
        config.append("alive").append(alive).append(";"); // Tempo para reconectar a porta serial
    }

    public boolean isConectado() {
        return conectado;
    }

    public Integer getPeso() {
        return peso;
    }

    public void fechar() {
        peso = 0;
        // balanca is always assigned by the constructor, so fechar can call it directly.
        balanca.fecha();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Funcoes">
    private void setupBalanca() {
        balanca = new PesoLib();
        // Registers this object so the driver's onConectado, onPesoRecebido and onDesconectado
        // calls update the fields here.
        balanca.addEventListener(this);
    }

    private void actionEnviarPreco() {
    }
    // </editor-fold>

    @Override
    public void onConectado(Object source) {
        // Monta a configuracao da balanca com os valores informados
        definirConfiguracao();

        // Marca a conexao valida
        conectado = true;

        System.out.println("Conectado");
    }

    @Override
    public void onPesoRecebido(Object source, int peso) {
        // Stored as received with no range check, so whatever int the driver sends becomes
        // getPeso's result.
        this.peso = peso;
    }

    @Override
    public void onDesconectado(Object source) {
        // Drops the last reading together with the connection flag.
        conectado = false;
        peso = 0;

        System.out.println("Desconectado");
    }

    // <editor-fold defaultstate="collapsed" desc="Padrao">
    @Override
    public void windowOpened(WindowEvent e) {
    }

    @Override
    public void windowClosing(WindowEvent e) {
    }

    @Override
    public void windowClosed(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Gets Sets">
    public void setPort(String port) {
        // The setters only store text. definirConfiguracao reads these fields when onConectado
        // fires.
        this.port = port;
    }

    public void setBaund(String baund) {
        this.baund = baund;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public void setParity(String parity) {
        this.parity = parity;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }

    public void setAlive(String alive) {
        this.alive = alive;
    }
    // </editor-fold>
}
