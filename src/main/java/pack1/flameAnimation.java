/*
 * Alternates Var.flameAnimation between 0 and 1 every 100 ms on its own Timer thread, only during
 * play; otherwise the last value stays.
 */
package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class flameAnimation {

	Timer flameT;
	private int naechstesBild = 0;

	public flameAnimation() {
		flameT = new Timer();
		
		flameT.schedule(new TimerTask() {
			@Override
			public void run() {
				if(Var.inSpiel) {
					if(naechstesBild == 0) {
						Var.flameAnimation = 0;
						naechstesBild = 1;
					}else if(naechstesBild == 1) {
						Var.flameAnimation = 1;
						naechstesBild = 0;
					}
				}
			}
		}, 0, 100);
	}

}
