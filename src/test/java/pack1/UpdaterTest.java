package pack1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The update at start, against the download server's stand-in in stubs/ on this machine.
 */
public class UpdaterTest {

	Process server;

	@BeforeClass
	public static void mitschreiben() {
		Spiel.ausgabe.reset();
	}

	/** Starts the stand-in server announcing the version and serving the jar. */
	void server(String version, Path jar) throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = s.getLocalPort();
		}
		server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/UpdateServer.java", "" + port, version, jar.toString()).redirectErrorStream(true).start();
		String zeile = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		assertTrue(zeile, zeile.startsWith("Update server on"));
		Updater.server = "http://127.0.0.1:" + port + "/";
	}

	@After
	public void serverBeenden() {
		server.destroy();
	}

	@Test
	public void gleicheVersionStartetOhneUpdate() throws Exception {
		server(Main.Version, Files.createTempFile("SpaceAdventure", ".jar"));
		new Updater();
		assertTrue(Spiel.ausgabe.toString().contains("no updates Available"));
	}

	/** A download of exactly the announced whole KB, answered with "Abbruch". */
	@Test
	public void neueVersionWirdInDenOrdnerDesJarsGeladen() throws Exception {
		byte[] neu = new byte[5 * 1024];
		neu[0] = 'P';
		Path jar = Files.write(Files.createTempFile("SpaceAdventure", ".jar"), neu);
		server("0.5.0", jar);
		Thread klicker = klicker();
		Spiel.KeinExit kein = new Spiel.KeinExit();
		System.setSecurityManager(kein);
		try {
			assertThrows(SecurityException.class, Updater::new);
		} finally {
			System.setSecurityManager(null);
			klicker.interrupt();
		}
		assertEquals(Integer.valueOf(0), kein.status);
		assertArrayEquals(neu, Files.readAllBytes(Spiel.ordner().resolve("SpaceAdventure_0.5.0.jar")));
		Spiel.warte(() -> Spiel.ausgabe.toString().contains("Done"));
	}

	/**
	 * A download that breaks off (the server fails on the jar) and a copy that fails (a folder
	 * stands where the new jar goes) leave the game running in this version.
	 */
	@Test
	public void fehlgeschlagenesUpdateLaesstDieseVersionWeiterlaufen() throws Exception {
		Files.createDirectories(Spiel.ordner().resolve("SpaceAdventure_0.5.2.jar").resolve("alt"));
		Path jar = Files.write(Files.createTempFile("SpaceAdventure", ".jar"), new byte[4 * 1024]);
		Path[] jars = { Files.createTempDirectory("SpaceAdventure"), jar };
		String[] versionen = { "0.5.1", "0.5.2" };
		Thread klicker = klicker();
		Spiel.KeinExit kein = new Spiel.KeinExit();
		System.setSecurityManager(kein);
		try {
			for (int i = 0; i < 2; i++) {
				server(versionen[i], jars[i]);
				new Updater();
				server.destroy();
			}
		} finally {
			System.setSecurityManager(null);
			klicker.interrupt();
		}
		assertNull(kein.status);
	}

	/** Answers every dialog that shows, with the button knopf finds. */
	static Thread klicker() {
		Thread klicker = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					JButton b = w instanceof JDialog && w.isShowing() ? knopf((Container) w) : null;
					if (b != null) {
						b.doClick();
					}
				}
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		klicker.setDaemon(true);
		klicker.start();
		return klicker;
	}

	/** "Abbruch" where the dialog offers it, else its only button. */
	static JButton knopf(Container c) {
		JButton erster = null;
		for (Component k : c.getComponents()) {
			JButton b = k instanceof JButton ? (JButton) k : k instanceof Container ? knopf((Container) k) : null;
			if (b != null && "Abbruch".equals(b.getText())) {
				return b;
			}
			erster = erster == null ? b : erster;
		}
		return erster;
	}
}
