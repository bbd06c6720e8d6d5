/*
 * Starts the game once with the argument "0.4.8", after placing a file for that version beside it,
 * then plays it with real button clicks and key events. All tests share the running game and the
 * Var fields. zumMenue returns to the menu before each test, parks every obstacle and puts the
 * rocket at 400, 300. Tests that change speeds, timerMax or images set them back at the end.
 * Results that timer threads produce are awaited with Spiel.warte, or read after fixed sleeps.
 */
package pack1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game as a player runs it: started by Main after an update from 0.4.8, played with the
 * buttons and keys.
 */
public class SpielTest {

	static Path alteVersion;

	@BeforeClass
	public static void starten() throws Exception {
		alteVersion = Spiel.ordner().resolve("SpaceAdventure_0.4.8.jar");
		// The old version's jar, named after the argument; the start test checks that it is gone.
		Files.writeString(alteVersion, "alt");
		Spiel.starten("0.4.8");
	}

	@Before
	public void zumMenue() {
		// Escape brings play, the shop or options back to the menu, but from the menu it would
		// resume, hence the check.
		if (!Var.inMenu) {
			Spiel.taste(KeyEvent.VK_ESCAPE, true);
		}
		// With everything parked, nothing reaches the rocket unless a test places it.
		Spiel.parken();
		Var.x = 400;
		Var.y = 300;
	}

	static void sichtbar(boolean sichtbar, JButton... buttons) {
		for (JButton b : buttons) {
			// The button's text is the assertion message, so a failure names the button.
			assertEquals(b.getText(), sichtbar, b.isVisible());
		}
	}

	@Test
	public void startZeigtDasMenueUndLoeschtDieAlteVersion() {
		assertTrue(Var.jf1.isShowing());
		assertEquals(800, Var.jf1.getWidth());
		assertEquals(600, Var.jf1.getHeight());
		assertTrue(Var.inMenu);
		sichtbar(true, Var.bsMenu);
		sichtbar(false, Var.bSup1, Var.bSup2, Var.bSup3, Var.bMuteM, Var.bMuteS, Var.bVib, Var.bLauterM, Var.bLeiserM);
		assertFalse(Files.exists(alteVersion));
		// Spiel.starten pointed the update server at a port that is closed, so the update check
		// finds no connection.
		assertTrue(Spiel.ausgabe.toString().contains("no internet to check for Updates"));
	}

	@Test
	public void escapePausiertUndSetztFort() throws Exception {
		Spiel.klick(Var.bResume);
		assertTrue(Var.inSpiel);
		sichtbar(false, Var.bsMenu);
		// Set by hand to show that Escape clears movement when it opens the menu.
		Var.moveLeft = true;

		Spiel.taste(KeyEvent.VK_ESCAPE, true);
		assertTrue(Var.inMenu);
		assertFalse(Var.inSpiel);
		assertFalse(Var.moveLeft);
		sichtbar(true, Var.bsMenu);

		Spiel.taste(KeyEvent.VK_ESCAPE, true);
		assertTrue(Var.inSpiel);
	}

	@Test
	public void shopVerkauftNurFuerGenugSchrott() throws Exception {
		// Worked example: 159 scrap, 50 for a life leaves 109, and the life's price rises to 75.
		// The shot and the shield together leave 49. A second life at 75 then fails, and maxLeben
		// stays 2.
		Var.schrott = 159;
		Var.leben = Var.maxLeben = 1;
		Var.upLPreis = 50;
		Var.schussAnz = 0;
		Var.plasmaAnz = 0;
		Spiel.klick(Var.bShop);
		assertTrue(Var.inShop);
		sichtbar(true, Var.bResume, Var.bSup1, Var.bSup2, Var.bSup3);
		sichtbar(false, Var.bShop, Var.bOptions, Var.bExit);

		Spiel.klick(Var.bSup1);
		assertEquals(2, Var.maxLeben);
		assertEquals(2, Var.leben);
		assertEquals(75, Var.upLPreis);
		Spiel.klick(Var.bSup2);
		assertEquals(1, Var.schussAnz);
		Spiel.klick(Var.bSup3);
		assertEquals(1, Var.plasmaAnz);
		assertEquals(49, Var.schrott);
		assertEquals("X", Var.bSup3.getText());

		Spiel.klick(Var.bSup1);
		assertEquals(2, Var.maxLeben);
		assertEquals(49, Var.schrott);

		Spiel.klick(Var.bResume);
		assertTrue(Var.inSpiel);
		sichtbar(false, Var.bSup1, Var.bSup2, Var.bSup3);
	}

	@Test
	public void optionenSchaltenUndHaltenDieLautstaerkeInDenGrenzen() throws Exception {
		Spiel.klick(Var.bOptions);
		assertTrue(Var.inOptions);
		sichtbar(true, Var.bResume, Var.bMuteM, Var.bMuteS, Var.bVib, Var.bLauterM, Var.bLeiserM);
		Spiel.klick(Var.bVib);
		assertFalse(Var.VibAn);
		assertEquals("Controllervibration ist aus", Var.bVib.getText());
		Spiel.klick(Var.bVib);
		assertEquals("Controllervibration ist an", Var.bVib.getText());

		// Volume stays between 1 and 40: two raises from 39 end at 40, two cuts from 2 end at 1.
		Var.volum = 39;
		Spiel.klick(Var.bLauterM);
		Spiel.klick(Var.bLauterM);
		assertEquals(40, Var.volum);
		Var.volum = 2;
		Spiel.klick(Var.bLeiserM);
		Spiel.klick(Var.bLeiserM);
		assertEquals(1, Var.volum);
		Var.volum = 40;

		Spiel.taste(KeyEvent.VK_ESCAPE, true);
		assertTrue(Var.inMenu);
		sichtbar(false, Var.bMuteM, Var.bMuteS, Var.bVib, Var.bLauterM, Var.bLeiserM);
	}

	@Test
	public void musikLaeuftAbStartUndSchalterStellenMusikUndToeneAb() throws Exception {
		// Gives the music thread time to start.
		Thread.sleep(300);
		assertTrue(Var.backGroundMusicThread.isAlive());
		Spiel.klick(Var.bOptions);
		Spiel.klick(Var.bMuteM);
		assertEquals("Musik ist aus", Var.bMuteM.getText());
		Spiel.warte(() -> !Var.backGroundMusicThread.isAlive());
		Spiel.klick(Var.bMuteM);
		assertEquals("Musik ist an", Var.bMuteM.getText());
		Thread.sleep(300);
		assertTrue(Var.backGroundMusicThread.isAlive());

		Spiel.klick(Var.bMuteS);
		assertEquals("Sounds sind aus", Var.bMuteS.getText());
		// The sounds play on their own threads
		Thread.sleep(300);
		// A raise while sounds are muted adds no clip. The raise after unmuting adds one, so the
		// count ends one above the start.
		int clips = Var.clips.size();
		Spiel.klick(Var.bLauterM);
		Spiel.klick(Var.bMuteS);
		Spiel.klick(Var.bLauterM);
		Spiel.warte(() -> Var.clips.size() > clips);
		Thread.sleep(300);
		assertEquals(clips + 1, Var.clips.size());
	}

	@Test
	public void spielWirdNachTimerMaxSekundenSchneller() throws Exception {
		// With timerMax 1, one second of play raises geschwindigkeit; both values are set back
		// after Escape.
		Var.timerMax = 1;
		Spiel.klick(Var.bResume);
		Spiel.warte(() -> Var.geschwindigkeit >= 1);
		Spiel.taste(KeyEvent.VK_ESCAPE, true);
		Var.timerMax = 60;
		Var.geschwindigkeit = 0;
	}

	@Test
	public void raketeFaehrtUndBleibtImFenster() throws Exception {
		// Holding D for 300 ms from x 735 stops the rocket at 741.
		Var.x = 735;
		Spiel.klick(Var.bResume);
		Spiel.taste(KeyEvent.VK_D, true);
		Thread.sleep(300);
		Spiel.taste(KeyEvent.VK_D, false);
		assertEquals(741, Var.x);
	}

	@Test
	public void schussZerbrichtAsteroidUndOhneMunitionFliegtKeiner() throws Exception {
		// Asteroid 0 stands still above the rocket at 300; the one shot hits it, and the break-up
		// animation ends back at frame 0 with the asteroid moved to y -200.
		Var.schussAnz = 1;
		Var.gegnerSpeed[0] = 0;
		Var.gegnerX[0] = 385;
		Var.gegnerY[0] = 100;
		Spiel.klick(Var.bResume);
		Spiel.taste(KeyEvent.VK_SPACE, true);
		assertEquals(0, Var.schussAnz);
		Spiel.warte(() -> Var.schussKollision);
		Spiel.warte(() -> !Var.schussKollision);
		assertEquals(0, Var.gkAnimation);
		assertEquals(-200, Var.gegnerY[0]);

		// With no shots left, space starts no shot.
		Spiel.taste(KeyEvent.VK_SPACE, true);
		assertFalse(Var.isSchiessen);
		Var.gegnerSpeed[0] = 3;
	}

	@Test
	public void schrottWirdEingesammelt() throws Exception {
		Var.schrott = 0;
		Spiel.klick(Var.bResume);
		// Scrap 3 is placed on the rocket, and collecting it gives 10.
		Var.schrottX3 = Var.x;
		Var.schrottY3 = Var.y;
		Spiel.warte(() -> Var.schrott == 10);
	}

	/** The first asteroid stands level with the rocket's top, the edge of the overlap test. */
	@Test
	public void asteroidKostetEinLebenUndDasLetzteBeendetDenLauf() throws Exception {
		// Asteroid 0 at the rocket's height costs one of two lives, and play goes on. Asteroid 1
		// at 280 then takes the last life: the menu opens and highscore reaches hoehe's 100. The
		// run is reset, with leben back to 2 and at least 20 shots.
		Var.leben = Var.maxLeben = 2;
		Var.plasmaAnz = 0;
		Var.schussAnz = 0;
		Var.highscore = 0;
		// Keeps hoehe at 100 when play resumes, so the highscore after the loss can be checked.
		Var.beimStartResetHoehe = false;
		Var.hoehe = 100;
		Var.gegnerSpeed[0] = Var.gegnerSpeed[1] = 0;
		Var.gegnerX[0] = Var.gegnerX[1] = 390;
		Var.gegnerY[0] = 300;
		Spiel.klick(Var.bResume);
		Spiel.warte(() -> Var.leben == 1);
		assertTrue(Var.inSpiel);

		Var.gegnerY[1] = 280;
		Spiel.warte(() -> Var.inMenu && Var.highscore >= 100 && Var.schussAnz >= 20 && Var.leben == 2);
		// Verloren resets the run on every tick until the next resume
		Var.verloren = false;
		// Gives the loss handling time to end before the asteroids move again.
		Thread.sleep(50);
		Var.gegnerSpeed[0] = Var.gegnerSpeed[1] = 3;
	}

	/**
	 * Images whose solid pixels stop a few pixels short of the touching edges. Beside the
	 * asteroid's right side, above its top, and reaching past it at both ends (then solid only at
	 * its bottom), the rocket touches nothing; a little lower above it, it does.
	 */
	@Test
	public void nurBeruehrtePixelZaehlenAlsTreffer() throws Exception {
		BufferedImage asteroid = Var.iAsteroid, rakete = Var.iRocket;
		// Black marks the solid pixels: the asteroid's block leaves a 4-pixel strip blue at the
		// top and a 10-pixel strip at the right.
		Var.iAsteroid = new BufferedImage(80, 64, BufferedImage.TYPE_INT_RGB);
		Graphics g = Var.iAsteroid.getGraphics();
		g.setColor(Color.BLUE);
		g.fillRect(0, 0, 80, 64);
		g.setColor(Color.BLACK);
		g.fillRect(0, 4, 70, 60);
		Var.iRocket = new BufferedImage(50, 70, BufferedImage.TYPE_INT_RGB);
		// Black only in its bottom 10 rows, so this rocket is solid only at its bottom.
		BufferedImage unten = new BufferedImage(50, 70, BufferedImage.TYPE_INT_RGB);
		g = unten.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 50, 60);
		try {
			Var.leben = Var.maxLeben = 3;
			Var.plasmaAnz = 0;
			Var.gegnerSpeed[0] = 0;
			Var.gegnerX[0] = 300;
			Var.gegnerY[0] = 200;
			// The rocket starts beside the asteroid's right side.
			Var.x = 370;
			Var.y = 210;
			Spiel.klick(Var.bResume);
			// Longer than the blinking after an earlier hit, during which nothing is checked
			Thread.sleep(3500);
			// The placements at y 140 and y 198 are each held 300 ms, and no life is lost; at y
			// 145 a life goes.
			Var.iRocket = unten;
			Var.y = 140;
			Var.x = 310;
			Thread.sleep(300);
			Var.y = 198;
			Thread.sleep(300);
			assertEquals(3, Var.leben);
			Var.y = 145;
			Spiel.warte(() -> Var.leben == 2);
		} finally {
			Var.iAsteroid = asteroid;
			Var.iRocket = rakete;
			Var.gegnerSpeed[0] = 3;
		}
	}

	@Test
	public void plasmaschildFaengtDenTrefferAb() throws Exception {
		Var.leben = Var.maxLeben = 1;
		Var.plasmaAnz = 1;
		Var.gegnerSpeed[0] = 0;
		Var.gegnerX[0] = 390;
		Var.gegnerY[0] = 280;
		Spiel.klick(Var.bResume);
		// The hit shows the explosion and uses up the shield; leben stays 1 and play goes on.
		Spiel.warte(() -> Var.asExp);
		Spiel.warte(() -> Var.plasmaAnz == 0);
		assertEquals(1, Var.leben);
		assertTrue(Var.inSpiel);
		Var.gegnerSpeed[0] = 3;
	}

	@Test
	public void exitBeendetDasProgramm() throws Exception {
		Spiel.KeinExit kein = new Spiel.KeinExit();
		// KeinExit turns System.exit into a SecurityException. invokeAndWait wraps it in
		// InvocationTargetException, and the recorded status is 0; a normal return means the
		// program did not exit.
		System.setSecurityManager(kein);
		try {
			Spiel.klick(Var.bExit);
			fail();
		} catch (InvocationTargetException e) {
			assertEquals(Integer.valueOf(0), kein.status);
		} finally {
			// Removed in any case, so later tests can exit normally.
			System.setSecurityManager(null);
		}
	}
}
