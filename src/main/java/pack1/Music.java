/*
 * Plays sound clips from the class path on new threads, scaling each clip's gain by the global
 * volume Var.volum. The music track loops and re-reads the volume every 200 ms until its thread is
 * interrupted. Every other track plays once, is skipped when muted, and is added to Var.clips.
 */
package pack1;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class Music {

	public static synchronized Runnable musicRunnable(String track, float gain) {
		float g = (float) (gain * (Var.volum / 100.0));
		// The mute state is read when the runnable is built, not when it runs.
		boolean stumm = Var.isMuteS;

		return new Runnable() {
			public void run() {
				try {
					Clip c = AudioSystem.getClip();
					AudioInputStream inputStream = AudioSystem.getAudioInputStream(Var.class.getResource("/" + track));
					c.open(inputStream);

					FloatControl volumeControl = (FloatControl) c.getControl(FloatControl.Type.MASTER_GAIN);
					// Linear gain converts to decibels as 20·log10(g): gain 1.5 at volum 50 gives
					// g 0.75, about -2.5 dB. A volum of 0 gives negative infinity, which the gain
					// control rejects, and that exception ends in the catch below.
					float dB = (float) (Math.log(g) / Math.log(10.0) * 20.0);
					volumeControl.setValue(dB);

					if (track.equals("audio/spaceMusic.wav")) {
						c.start();
						c.loop(Clip.LOOP_CONTINUOUSLY);
						// Follow volume changes until the thread is interrupted
						while (!Thread.interrupted()) {
							try {
								Thread.sleep(200);
								dB = (float) (Math.log(gain * (Var.volum / 100.0)) / Math.log(10.0) * 20.0);
								volumeControl.setValue(dB);
							} catch (InterruptedException ex) {
								c.stop();// Stops
								c.close();// & frees
								return;// everything.
							}
						}
						c.stop();// Stops
						c.close();// & frees
					} else {
						if (stumm) {
							c.close();
							return;
						}
						c.start();
						synchronized (Var.clips) {
							Var.clips.add(c);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

	}

	public static synchronized void music(String track, float sgain) {
		Thread t = new Thread(musicRunnable(track, sgain));
		t.start();
	}
}
