/*
 * Every 8 ms during play, this moves an active shot up by 4 + geschwindigkeit and tests it against
 * the five asteroids. A hit records the asteroid's position and speed for the destruction sprite
 * Label draws, sends the asteroid to y=-200 and parks the shot off-screen.
 */
package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class Schuss {
	Timer s = new Timer();

	public Schuss() {
		s.schedule(new TimerTask() {
			@Override
			public void run() {
				if (Var.isSchiessen && Var.inSpiel) {
					Var.schussY = Var.schussY - (4+Var.geschwindigkeit);
				}

				for (int i = 0; i <= 4; i++) {
					// Vertically, only the shot's top point is tested against the asteroid's 75x55
					// box.
					if (Var.schussX + 9 >= Var.gegnerX[i] && Var.schussX <= (Var.gegnerX[i] + 75)
							&& Var.schussY >= Var.gegnerY[i] && Var.schussY <= (Var.gegnerY[i] + 55)) {
						Var.schussKollision = true;
						Var.isSchiessen = false;

						Var.schussX = Var.screenWidth + 100;
						Var.schussY = Var.screenHight + 100;

						Var.posGegnerX = Var.gegnerX[i]-10;
						Var.posGegnerY = Var.gegnerY[i]-7;
						Var.posSpeed = Var.gegnerSpeed[i];
						Var.gegnerY[i] = -200;
					}
				}
				
				if (Var.schussY <= -10) {
					Var.isSchiessen = false;

					Var.schussX = Var.screenWidth + 100;
					Var.schussY = Var.screenHight + 100;
				}
			}
		}, 0, 8);
	}
}
