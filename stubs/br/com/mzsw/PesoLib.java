// Stand-in for the scale driver (a device, not rebuilt): own code written from its callers.
// It reads the weights, one integer per line, from the file named by system property pesolib.fonte.
package br.com.mzsw;

import java.io.*;

public class PesoLib {

    private volatile boolean fechado = false;
    private Thread leitor;

    // A daemon thread calls onConectado, onPesoRecebido per non-empty line, then onDesconectado at the end.
    public void addEventListener(final BalancaListener listener) {
        leitor = new Thread(() -> ler(listener), "PesoLib");
        leitor.setDaemon(true);
        leitor.start();
    }

    // No callbacks come after this.
    public void fecha() {
        fechado = true;
        if (leitor != null) {
            leitor.interrupt();
        }
    }

    private void ler(BalancaListener listener) {
        String fonte = System.getProperty("pesolib.fonte");
        if (fonte == null || fonte.isEmpty()) {
            System.err.println("PesoLib: propriedade pesolib.fonte não definida.");
            return;
        }
        BufferedReader leitura;
        try {
            leitura = new BufferedReader(new FileReader(fonte));
        } catch (Exception e) {
            System.err.println("PesoLib: não foi possível abrir " + fonte + ": " + e);
            return;
        }
        try (BufferedReader in = leitura) {
            if (fechado) {
                return;
            }
            listener.onConectado(this);
            String linha;
            while (!fechado && (linha = in.readLine()) != null) {
                if (!linha.trim().isEmpty() && !fechado) {
                    listener.onPesoRecebido(this, Integer.parseInt(linha.trim()));
                }
            }
        } catch (Exception e) {
            System.err.println("PesoLib: erro lendo " + fonte + ": " + e);
        }
        if (!fechado) {
            listener.onDesconectado(this);
        }
    }
}
