/*
 * Once iniciar has been called, a Swing timer scans the showing windows every 150 ms. For a print
 * dialog it sets impressaoAberta and clicks the button whose text is botaoImpressao. For any other
 * dialog that holds an unanswered option pane, it keeps the message text in mensagens and answers
 * No to yes/no questions and OK to everything else. All of this state is static and shared by
 * every test.
 */
package visao;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Test helper: answers the message boxes that the dialogs open, keeping their texts, and presses
 * the chosen button of the print dialog, so that no test waits for a person.
 */
public class Dialogos {

	public static final List<String> mensagens = Collections.synchronizedList(new ArrayList<>());
	/**
	 * Text of the button to press in the print dialog; if no button has this text, the dialog is
	 * left as it is.
	 */
	public static volatile String botaoImpressao = "Fechar";
	public static volatile boolean impressaoAberta;
	private static Timer timer;

	/**
	 * Synchronized so that at most one timer is ever created; the timer is never stopped.
	 */
	public static synchronized void iniciar() {
		if (timer == null) {
			timer = new Timer(150, e -> responder());
			timer.start();
		}
	}

	private static void responder() {
		for (Window janela : Window.getWindows()) {
			if (!janela.isShowing()) {
				continue;
			}
			if (janela instanceof ImpressaoDialogo) {
				impressaoAberta = true;
				AbstractButton botao = procurar(janela, AbstractButton.class, botaoImpressao);
				if (botao != null) {
					botao.doClick();
				}
			} else if (janela instanceof JDialog) {
				JOptionPane painel = procurar(janela, JOptionPane.class, null);
				// The UNINITIALIZED_VALUE check skips panes that are already answered, so a
				// message is recorded once even if its dialog is still showing on the next tick.
				if (painel != null && painel.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
					mensagens.add(String.valueOf(painel.getMessage()));
					painel.setValue(painel.getOptionType() == JOptionPane.YES_NO_OPTION ? JOptionPane.NO_OPTION : JOptionPane.OK_OPTION);
				}
			}
		}
	}

	private static <T> T procurar(Container c, Class<T> tipo, String texto) {
		for (Component filho : c.getComponents()) {
			// A text is given only when searching for buttons, so the cast to AbstractButton
			// holds.
			if (tipo.isInstance(filho) && (texto == null || texto.equals(((AbstractButton) filho).getText()))) {
				return tipo.cast(filho);
			}
			if (filho instanceof Container) {
				T achado = procurar((Container) filho, tipo, texto);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}
}
