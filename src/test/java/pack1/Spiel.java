package pack1;

import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the game as a player does, with an empty save file and the download server
 * on a closed port of this machine, and works its buttons and keys.
 */
final class Spiel {

	/** Everything the program prints, besides the console. */
	static final ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();

	static {
		PrintStream konsole = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public synchronized void write(int b) {
				konsole.write(b);
				ausgabe.write(b);
			}
		}, true));
	}

	/** The jar's folder as the game finds it. */
	static Path ordner() throws Exception {
		return Paths.get(Main.class.getClassLoader().getResource("./").toURI());
	}

	static void starten(String... args) throws Exception {
		Files.writeString(ordner().resolve("speicher.txt"), "");
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("updateServer", "http://127.0.0.1:" + s.getLocalPort() + "/");
		}
		Main.main(args);
	}

	static void warte(BooleanSupplier bedingung) throws InterruptedException {
		long ende = System.currentTimeMillis() + 6000;
		while (!bedingung.getAsBoolean() && System.currentTimeMillis() < ende) {
			Thread.sleep(10);
		}
		assertTrue(bedingung.getAsBoolean());
	}

	static void klick(JButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
	}

	static void taste(int code, boolean gedrueckt) {
		KeyEvent e = new KeyEvent(Var.jf1, gedrueckt ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED,
				System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : Var.jf1.getKeyListeners()) {
			if (gedrueckt) {
				l.keyPressed(e);
			} else {
				l.keyReleased(e);
			}
		}
	}

	/** Moves every asteroid and all scrap far above the window. */
	static void parken() {
		Arrays.fill(Var.gegnerY, -100000);
		Arrays.fill(Var.schrottY1, -100000);
		Arrays.fill(Var.schrottY2, -100000);
		Var.schrottY3 = -100000;
	}

	/** Refuses System.exit and keeps its status, so that a test can see the program end. */
	static class KeinExit extends SecurityManager {
		volatile Integer status;

		@Override
		public void checkPermission(Permission p) {
		}

		@Override
		public void checkExit(int s) {
			status = s;
			throw new SecurityException("exit " + s);
		}
	}
}
