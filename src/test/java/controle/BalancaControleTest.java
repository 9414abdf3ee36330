/*
 * Checks BalancaControle against a named pipe set in the pesolib.fonte system property. Each line
 * written is a weight. Closing the writer disconnects the scale and zeroes its weight. After
 * fechar, further lines are ignored. esperar polls a condition every 50 ms, up to 100 times (about
 * 5 seconds), and then asserts it. The test needs the mkfifo command.
 */
package controle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

/**
 * The scale, fed through a named pipe that the driver stand-in reads.
 */
public class BalancaControleTest {

	@Test
	public void conectaRecebePesoEDesconecta() throws Exception {
		File fifo = new File(Files.createTempDirectory("balanca").toFile(), "porta");
		// An exit code of 0 means the pipe was created.
		assertEquals(0, new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor());
		System.setProperty("pesolib.fonte", fifo.getPath());
		try {
			BalancaControle balanca = new BalancaControle();
			// Opening a FIFO for writing blocks until a reader has it open, so the controller is
			// created first.
			try (Writer porta = new FileWriter(fifo)) {
				porta.write("1250\n");
				porta.flush();
				esperar(() -> balanca.getPeso() == 1250);
				assertTrue(balanca.isConectado());
				porta.write("980\n");
				porta.flush();
				esperar(() -> balanca.getPeso() == 980);
			}
			// Closing the writer gives the reader end of file, which is expected to disconnect the
			// scale.
			esperar(() -> !balanca.isConectado());
			assertEquals(0, balanca.getPeso());

			BalancaControle segunda = new BalancaControle();
			try (Writer porta = new FileWriter(fifo)) {
				porta.write("500\n");
				porta.flush();
				esperar(() -> segunda.getPeso() == 500);
				segunda.fechar();
				assertEquals(0, segunda.getPeso());
				porta.write("700\n");
				porta.flush();
				// Absence of a change cannot be polled for, so the test waits a fixed 500 ms
				// before checking that the weight is still 0.
				Thread.sleep(500);
				assertEquals(0, segunda.getPeso());
			}
		} finally {
			// Cleared in finally so other tests do not see the pipe path.
			System.clearProperty("pesolib.fonte");
		}
	}

	private void esperar(BooleanSupplier condicao) throws InterruptedException {
		for (int i = 0; i < 100 && !condicao.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		// Re-evaluated after the loop, so a condition still false after about 5 seconds fails the
		// test.
		assertTrue(condicao.getAsBoolean());
	}
}
