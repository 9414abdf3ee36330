// Stand-in for the scale driver's listener interface (a device, not rebuilt): own code written from its callers.
package br.com.mzsw;

public interface BalancaListener {

    void onConectado(Object source);

    void onPesoRecebido(Object source, int peso);

    void onDesconectado(Object source);
}
