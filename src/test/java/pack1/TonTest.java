package pack1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The sounds of a game that has played none yet, so that no earlier sound waits to be closed.
 */
public class TonTest {

	@BeforeClass
	public static void starten() throws Exception {
		Spiel.starten();
	}

	/** The lines open on all sound devices. */
	static int leitungen() {
		int n = 0;
		for (Mixer.Info info : AudioSystem.getMixerInfo()) {
			n += AudioSystem.getMixer(info).getSourceLines().length;
		}
		return n;
	}

	@Test
	public void tonNachEinerPauseKlingtUndStummerTonHaeltKeineLeitung() throws Exception {
		// More than two seconds without a sound
		Thread.sleep(2100);
		Spiel.klick(Var.bOptions);
		Spiel.warte(() -> Var.clips.size() == 1);
		Thread.sleep(300);
		assertTrue(Var.clips.get(0).isOpen());

		Spiel.klick(Var.bMuteS);
		Spiel.warte(() -> Var.clips.size() == 2);
		int leitungen = leitungen();
		Spiel.klick(Var.bLauterM);
		Thread.sleep(300);
		assertEquals(2, Var.clips.size());
		assertEquals(leitungen, leitungen());
		Spiel.klick(Var.bMuteS);
	}

	@Test
	public void musikKehrtSofortZumAufruferZurueck() throws Exception {
		Thread rufer = new Thread(() -> Music.music("audio/spaceMusic.wav", 1.5f));
		rufer.start();
		rufer.join(2000);
		boolean zurueck = !rufer.isAlive();
		Thread.sleep(500);
		// Ends this second music, wherever it runs
		for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
			if (t.getKey() != Var.backGroundMusicThread
					&& Arrays.stream(t.getValue()).anyMatch(s -> s.getClassName().startsWith("pack1.Music"))) {
				t.getKey().interrupt();
				t.getKey().join();
			}
		}
		assertTrue(zurueck);
	}
}
