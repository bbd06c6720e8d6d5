package pack1;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays the break-up of a shot asteroid: while schussKollision is set, the frames 0 to 7 follow
 * one per 50 ms, then the flag is cleared and the frame goes back to 0.
 */
public class GegnerKaput {

	Timer gk = new Timer();

	public GegnerKaput() {
		gk.schedule(new TimerTask() {
			@Override
			public void run() {
				if (Var.schussKollision) {
					if (Var.gkAnimation < 7) {
						Var.gkAnimation++;
					} else {
						Var.gkAnimation = 0;
						Var.schussKollision = false;
					}
				}
			}
		}, 0, 50);
	}
}
