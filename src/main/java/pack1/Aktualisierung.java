package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class Aktualisierung {

	Timer aktual;
	static int tempAktualisierung = 1;
	static int time = 0;
	private int anfangsClip = 0;

	/**
	 * Ticks every 50 ms on its own timer thread, not the Swing event thread.
	 */
	public Aktualisierung() {
		aktual = new Timer();
		aktual.schedule(new TimerTask() {

			public void run() {
				if (Var.inMenu) {
					// After a resume sets this to 0, the next menu tick passes focus through the
					// four buttons once. Later menu ticks keep focus on the frame.
					if (tempAktualisierung == 0) {
						Var.bResume.requestFocus();
						Var.bOptions.requestFocus();
						Var.bShop.requestFocus();
						Var.bExit.requestFocus();
						tempAktualisierung++;
					} else if (tempAktualisierung == 1) {
						Var.jf1.requestFocus();
					}
				}
				if (Var.inSpiel && Var.firstFrame) {
					Var.firstFrame = false;

				}
				// The counter runs only while a clip is open, so the oldest open clip is stopped,
				// closed and nulled after 40 ticks (about 2 s). The index advances only past a
				// non-null slot.
				if (time >= 40) {
					if (Var.clips.size() >= anfangsClip + 1) {
						if (Var.clips.get(anfangsClip) != null) {
							Var.clips.get(anfangsClip).stop();
							Var.clips.get(anfangsClip).close();
							Var.clips.set(anfangsClip, null);
							anfangsClip++;
						}
						time = 0;
					}
				} else if (Var.clips.size() >= anfangsClip + 1) {
					time++;
				}
			}
		}, 0, 50);

	}
}
