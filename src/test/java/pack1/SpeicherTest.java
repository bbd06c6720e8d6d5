/*
 * Checks that the saved values survive a write and a new read, and that hand-written plain text is
 * read too. vorgaben sets every saved field back to a new game's values before each read, so each
 * assertion shows only what FileReader loaded. The file is the real one in the class folder, named
 * by Var.speicher.
 */
package pack1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The save file beside the jar: written by FileWriter, read back by FileReader at the next start.
 */
public class SpeicherTest {

	static Path datei;

	@BeforeClass
	public static void fenster() throws Exception {
		// FileReader sets the text of the mute and vibration buttons, so those buttons must exist
		// before it runs.
		new GUI();
		datei = Spiel.ordner().resolve(Var.speicher);
	}

	/** The values of a new game, as a fresh start has them. */
	static void vorgaben() {
		Var.speicherS = "";
		Var.highscore = 0;
		Var.leben = Var.maxLeben = 1;
		Var.plasmaAnz = Var.schussAnz = Var.schrott = 0;
		Var.isMuteM = Var.isMuteS = false;
		Var.VibAn = true;
		Var.volum = 40;
		Var.upLPreis = 50;
	}

	@Test
	public void gespeicherterStandKommtNachDemNeustartWieder() throws Exception {
		vorgaben();
		Var.highscore = 120;
		Var.maxLeben = 3;
		Var.plasmaAnz = 2;
		Var.schussAnz = 7;
		Var.isMuteM = Var.isMuteS = true;
		Var.schrott = 55;
		Var.VibAn = false;
		Var.volum = 17;
		FileWriter.fWrite();
		// The file shows neither the label nor the number 120, so the values are not written as
		// plain text.
		String text = Files.readString(datei);
		assertFalse(text.contains("Highscore"));
		assertFalse(text.contains("120"));

		vorgaben();
		new FileReader();
		assertEquals(120, Var.highscore);
		assertEquals(3, Var.maxLeben);
		// leben is not set here; it comes back equal to the loaded maxLeben of 3.
		assertEquals(3, Var.leben);
		assertEquals(2, Var.plasmaAnz);
		assertEquals(7, Var.schussAnz);
		assertTrue(Var.isMuteM);
		assertTrue(Var.isMuteS);
		assertEquals(55, Var.schrott);
		assertFalse(Var.VibAn);
		assertEquals(17, Var.volum);
		// The price comes back as 112 for maxLeben 3, against 50 at maxLeben 1 and 75 at 2 in the
		// shop test.
		assertEquals(112, Var.upLPreis);
		assertEquals("Musik ist aus", Var.bMuteM.getText());
		assertEquals("Sounds sind aus", Var.bMuteS.getText());
		assertEquals("Controllervibration ist aus", Var.bVib.getText());
	}

	@Test
	public void klartextVonHandWirdGelesen() throws Exception {
		vorgaben();
		Files.writeString(datei, "_Highscore:_120_Leben:_3_");
		new FileReader();
		assertEquals(120, Var.highscore);
		assertEquals(3, Var.leben);
	}

	@Test
	public void leereOderUnlesbareDateiGibtEinNeuesSpiel() throws Exception {
		// Both an empty file and text that yields no values leave the defaults in place: highscore
		// 0, leben 1 and volum 40.
		for (String text : new String[] { "", "kein gespeicherter Stand" }) {
			vorgaben();
			Files.writeString(datei, text);
			new FileReader();
			assertEquals(0, Var.highscore);
			assertEquals(1, Var.leben);
			assertEquals(40, Var.volum);
		}
	}
}
