package pack1;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Counts the seconds of play in Var.timer; every timerMax seconds everything moves one step
 * faster.
 */
public class Geschwindigkeit {

	Timer g = new Timer();

	/**
	 * Set until the first resume and again by Verloren after a loss; while set, nothing is counted.
	 */
	static boolean sollwarten = true;

	public Geschwindigkeit() {
		g.schedule(new TimerTask() {
			@Override
			public void run() {
				if (Var.inSpiel && !sollwarten) {
					Var.timer++;
					if (Var.timer >= Var.timerMax) {
						Var.geschwindigkeit++;
						Var.timer = 0;
					}
				}
			}
		}, 1000, 1000);
	}
}
