/*
 * Every 15 ms, with no game-state check, this tests the rocket's 45x65 box against each scrap
 * piece's 40x33 box. On overlap it awards scrap, moves that piece back above the screen and plays
 * the collect sound. Five small pieces give 1, two medium give 5 and one large gives 10.
 */
package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class SchrottKolision {
	Timer sk = new Timer();

	public SchrottKolision() {

		sk.schedule(new TimerTask() {
			@Override
			public void run() {

				for (int i = 0; i <= 4; i++) {
					if (Var.x + 45 >= Var.schrottX1[i] && Var.x <= (Var.schrottX1[i] + 40)
							&& Var.y + 65 >= Var.schrottY1[i] && Var.y <= (Var.schrottY1[i] + 33)) {
						Var.schrott++;// +1 Schrott
						Var.schrottY1[i] = -400 ;
						
						// Each small piece keeps its own column: slot i restarts at i fifths of
						// the screen width, plus or minus up to 60 pixels. With a width of 800,
						// slot 2 lands between 260 and 380.
						Var.schrottX1[i] = (int)(((Var.screenWidth / 5) * i) + (Math.random() * 120.0 - 60.0));
						Music.music("audio/collect.wav", 1.5f);// schrottSound
					}
				}

				for (int i = 0; i <= 1; i++) {
					if (Var.x + 45 >= Var.schrottX2[i] && Var.x <= (Var.schrottX2[i] + 40)
							&& Var.y + 65 >= Var.schrottY2[i] && Var.y <= (Var.schrottY2[i] + 33)) {
						Var.schrott += 5;// +5 Schrott
						Var.schrottY2[i] = -1500;
						Var.schrottX2[i] = (int)(Math.random() * 750.0);

						Music.music("audio/collect.wav", 1.5f);// schrottSound
					}
				}

				if (Var.x + 45 >= Var.schrottX3 && Var.x <= (Var.schrottX3 + 40)
						&& Var.y + 65 >= Var.schrottY3 && Var.y <= (Var.schrottY3 + 33)) {
					Var.schrott += 10;// +10 Schrott

					Var.schrottY3 = -4000;
					Var.schrottX3 = (int)(Math.random() * 750.0);

					Music.music("audio/collect.wav", 1.5f);// schrottSound
				}
			}
		}, 0, 15);
	}
}
