/*
 * Every 10 ms while Var.inSpiel is set, this moves the player from the keyboard flags. It also
 * moves the player from Var.cX and Var.cY when Var.xc reports a connection, and it raises the
 * height on each tick.
 */
package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class PlayerMovement {
	
	Timer movement = new Timer();
	
	public PlayerMovement() {
		
		movement.schedule(new TimerTask() {
			@Override
			public void run() {
				if(Var.inSpiel) {
				// Each tick adds 0.005 × (geschwindigkeit + 1) to the height; at speed 0, 100
				// ticks give 0.5 km per second.
				Var.hoehe += 0.005*(Var.geschwindigkeit+1);
				if (Var.moveUp) {
					// Bounds are tested before the step, so the last step can overshoot: y 2 with
					// a step of 3 ends at -1.
					if (Var.y > 0) {
						Var.y-=Var.speedUp + Var.geschwindigkeit;
						
					}
				} else if (Var.moveDown) {
					if (Var.y <= 490) {
						Var.y+=Var.speedDown + Var.geschwindigkeit;
					}
				}

				if (Var.moveLeft) {
					if (Var.x > 0) {
						Var.x-=Var.speedLeft + Var.geschwindigkeit;
					}
				} else if (Var.moveRight) {
					if (Var.x <= 740) {
						Var.x+=Var.speedRight + Var.geschwindigkeit;
					}
				}
				
				if(Var.xc.isConnected()) {
					// Clamp the controller's horizontal input to [-2, 2]
					Var.cX = (Var.cX > 2) ? 2:Var.cX;
					Var.cX = (Var.cX < -2) ? -2:Var.cX;
					
					// These values only apply in a direction whose key is not held, and
					// geschwindigkeit is added in the direction of travel, like the keyboard
					// steps.
					if (Var.x > 0 && Var.cX < 0 && !Var.moveLeft) {
						Var.x+=Var.cX - Var.geschwindigkeit;
					}
					if (Var.x <= 740 && Var.cX > 0 && !Var.moveRight) {
						Var.x+=Var.cX + Var.geschwindigkeit;
					}
					if (Var.y > 0 && Var.cY > 0 && !Var.moveUp) {
						Var.y-=Var.cY + Var.geschwindigkeit;
					}
					if (Var.y <= 490 && Var.cY < 0 && !Var.moveDown) {
						Var.y-=Var.cY - Var.geschwindigkeit;
					}
				}
				}
			}
		}, 0, 10);
	}
}
