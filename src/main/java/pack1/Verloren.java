/*
 * Polls Var.verloren every 15 ms on its own Timer thread and, while it is true, returns to the
 * menu. It stops the game, shows and focuses the menu buttons, puts asteroids and scrap back above
 * the screen, refills lives and keeps the higher of highscore and hoehe. The code here does not
 * clear verloren, so the reset repeats on each tick.
 */
package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class Verloren {
	Timer lose = new Timer();
	public Verloren() {
		lose.schedule(new TimerTask() {
			public void run() {
				if(Var.verloren == true) {
					Var.inSpiel = false;
					Var.inMenu = true;
					Var.inShop = false;
					Var.inOptions = false;
					Var.isSchiessen = false;
					Var.geschwindigkeit = 0;
					Geschwindigkeit.sollwarten = true;
					Var.timer = 0;
					Var.bResume.setVisible(true);
					Var.bOptions.setVisible(true);
					Var.bExit.setVisible(true);
					Var.bShop.setVisible(true);
					keyHandler.tempKeyhandler++;
					Var.bResume.requestFocus();
					Var.jf1.requestFocus();
					for(int i = 0; i<=4; i++) {
						// With screenWidth 800 the five slots start at x = 0, 160, 320, 480 and
						// 640.
						Var.schrottX1[i] = Var.screenWidth/5*i;
						Var.schrottY1[i] = -200;
						Var.gegnerX[i] = Var.screenWidth/5*i;
						Var.gegnerY[i] = -300;
						if(i <= 1) {
							Var.schrottX2[i] = (Var.screenWidth/2)*i;
							Var.schrottY2[i] = -1500;
						}
					}
					Var.schrottX3 = 20;
					Var.schrottY3 = -4000;
					Var.leben = Var.maxLeben;
					keyHandler.tempKeyhandler = 1;
					Aktualisierung.tempAktualisierung = 1;
					if(Var.hoehe > Var.highscore) {
						Var.highscore = (int)Var.hoehe;
					}
				}
			}
		}, 0,15);
	}
}
