/*
 * Starts the game once on a daemon thread, with the controller input read from an empty temporary
 * file, then drives menu, shop, options and play by appending event lines to that file and waiting
 * until the shared Var fields follow. All tests share that one running game, so each first puts
 * the screen and the selection where it needs them. Each press is sent as a pressed line followed
 * by a released line.
 */
package pack1;

import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game driven by the controller stand-in, whose events come line by line from a file.
 */
public class ControllerTest {

	static Path eingabe;

	@BeforeClass
	public static void starten() throws Exception {
		eingabe = Files.createTempFile("xboxcontroller", ".txt");
		// Set before the game thread starts, so the path is already in place when Main runs.
		System.setProperty("xboxcontroller.input", eingabe.toString());
		// With a controller connected, Main stays in ControllerHandler's loop
		Thread main = new Thread(() -> {
			try {
				Spiel.starten();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// As a daemon, the thread that stays in the controller loop does not keep the JVM alive
		// after the tests.
		main.setDaemon(true);
		main.start();
		// Waits until the controller counts as connected and Resume is selected, which means the
		// main menu is ready; if this fails, every test in the class fails.
		Spiel.warte(() -> Var.cIsConnected && Var.bAusgewaehlt == Var.bResume);
	}

	static void sende(String... zeilen) throws Exception {
		for (String zeile : zeilen) {
			// APPEND keeps the earlier lines in the file, and the sleep spaces the events out.
			Files.writeString(eingabe, zeile + "\n", StandardOpenOption.APPEND);
			Thread.sleep(100);
		}
	}

	@Test
	public void stickWaehltImMenueUndKnoepfeLoesenAus() throws Exception {
		// A test that ended in play is brought back to the menu first; Escape from the menu would
		// resume instead.
		if (!Var.inMenu) {
			KeyFunctions.Escape();
		}
		Var.ausgewaehlterButton = 0;
		Var.bAusgewaehlt = Var.bResume;
		// From Resume, one stick 180 movement selects Shop, the next button down.
		sende("stick 180 1", "stick 180 0");
		Spiel.warte(() -> Var.bAusgewaehlt == Var.bShop);
		sende("A 1", "A 0");
		Spiel.warte(() -> Var.inShop);

		// B in the shop returns to the menu and hides the shop's buttons again.
		sende("B 1", "B 0");
		Spiel.warte(() -> Var.inMenu);
		assertFalse(Var.bSup1.isVisible());

		sende("Start 1", "Start 0");
		Spiel.warte(() -> Var.inSpiel);
		sende("B 1", "B 0");
		Spiel.warte(() -> Var.inMenu);
	}

	@Test
	public void optionenMitStickZurLautstaerke() throws Exception {
		ButtonFunctions.bOptionsFunction();
		Var.ausgewaehlterButton = 0;
		Var.bAusgewaehlt = Var.bResume;
		Var.volum = 20;
		sende("stick 180 1", "stick 180 0");
		// From selection 0, stick 180 gives 1 and stick 90 gives 4; A on 4 then raises volum from
		// 20 to 21.
		Spiel.warte(() -> Var.ausgewaehlterButton == 1);
		sende("stick 90 1", "stick 90 0");
		Spiel.warte(() -> Var.ausgewaehlterButton == 4);
		sende("A 1", "A 0");
		Spiel.warte(() -> Var.volum == 21);
		// Back in the menu the selection starts again from Resume
		sende("B 1", "B 0");
		Spiel.warte(() -> Var.inMenu);
		sende("stick 180 1", "stick 180 0");
		Spiel.warte(() -> Var.bAusgewaehlt == Var.bShop);
	}

	@Test
	public void imSpielFahrenSchiessenUndVibrieren() throws Exception {
		ButtonFunctions.bResumeFunction();
		Spiel.parken();
		Var.x = 300;
		Var.y = 300;
		Var.schussAnz = 1;
		// Parked obstacles leave nothing to hit, so holding stick 90 moves x past 320 from 300.
		sende("stick 90 1");
		Spiel.warte(() -> Var.x > 320);
		sende("stick 90 0", "X 1", "X 0");
		Spiel.warte(() -> Var.schussAnz == 0);

		// With VibAn off, a collision prints no vibrate line within 100 ms; once VibAn is on, the
		// line appears.
		Var.VibAn = false;
		Var.kollidiert = true;
		Thread.sleep(100);
		assertFalse(Spiel.ausgabe.toString().contains("vibrate"));
		Var.VibAn = true;
		Spiel.warte(() -> Spiel.ausgabe.toString().contains("vibrate 65535 65535 1000"));
		Var.kollidiert = false;
		ButtonFunctions.bOptionsFunction();
	}

	@Test
	public void aussteckenUndEinstecken() throws Exception {
		// The unplug and plug lines switch cIsConnected off and back on.
		sende("unplug");
		Spiel.warte(() -> !Var.cIsConnected);
		sende("plug");
		Spiel.warte(() -> Var.cIsConnected);
	}
}
