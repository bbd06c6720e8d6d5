/*
 * Every 50 ms while a collision or asteroid explosion is flagged, advances a shared frame counter
 * through 0 to 16 into Var.expAnimation, then resets it and both flags.
 */
package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class Explosion
{
	Timer exp;

	private int bild = 0;

	public Explosion()
	{
		exp = new Timer();
		exp.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// /Wenn sich Explosion ereignet
				if (Var.kollidiert || Var.asExp)
				{
					if (bild <= 16)
					{
						Var.expAnimation = bild;
						bild++;
					}
					else if (bild == 17)
					{
						Var.expAnimation = 0;
						bild = 0;
						Var.kollidiert = false;
						Var.asExp = false;
					}
					Var.kolAsY += Var.kolAsS * 6;
				}
			}
		}, 0, 50);
	}
}
