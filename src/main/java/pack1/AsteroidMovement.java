package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class AsteroidMovement {

	Timer aMovement;
	private boolean yAnders = true;
	private int temp = 0;

	public AsteroidMovement() {
		// Five asteroids, indexes 0 to 4, so the Var arrays need at least five entries.
		for (int i = 0; i <= 4; i++) {
			position(i);

		}

		aMovement = new Timer();
		aMovement.schedule(new TimerTask() {

			public void run() {
				if (Var.inSpiel) {

					for (int i = 0; i <= 4; i++) {
						Var.gegnerY[i] = Var.gegnerY[i] + Var.gegnerSpeed[i] + Var.geschwindigkeit;
						if (Var.gegnerY[i] > Var.screenHight) {
							Var.gegnerY[i] = -100;
							Var.gegnerSpeed[i] = (int) ((Math.random() * 3) + 2);
							position(i);
						}
					}

				}
			}
		}, 0, 9);

	}

	private void position(int x) {
		// Lane x is centred at 20 + 160*x with ±40 jitter, e.g. x=2 gives 300 to 380. yAnders
		// flips only on the first call, so only that call sets a start height.
		temp = 160 * x;
		if (yAnders) {
			Var.gegnerY[x] = -100 - temp;
			yAnders = !yAnders;
		}
		Var.gegnerX[x] = (int) (20 + temp + (Math.random() * 80 - 40));
	}
}
