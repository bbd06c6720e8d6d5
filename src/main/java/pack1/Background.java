package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class Background {
	Timer back;

	public Background() {
		back = new Timer();
		back.schedule(new TimerTask() {
			public void run() {
				if (Var.inSpiel) {
					// Both layers move down by 2 + geschwindigkeit each tick. At 595 -
					// geschwindigkeit a layer jumps to -screenHight, so the two layers loop.
					if (Var.backgroundY1 < 595 - Var.geschwindigkeit) {
						Var.backgroundY1 = Var.backgroundY1 + 2 + Var.geschwindigkeit;
					} else {
						Var.backgroundY1 = -Var.screenHight;
					}

					if (Var.backgroundY2 < 595 - Var.geschwindigkeit) {
						Var.backgroundY2 = Var.backgroundY2 + 2 + Var.geschwindigkeit;
					} else {
						Var.backgroundY2 = -Var.screenHight;
					}
				}
			}
		}, 0, Var.backgroundSpeed);
	}
}
