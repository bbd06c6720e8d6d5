/*
 * Connects to an Xbox controller and copies its input into shared Var fields. If no controller is
 * connected, the constructor returns at once. Otherwise it registers a listener whose callbacks
 * write the stick direction, the stick magnitude and the button flags. It then loops forever,
 * keeping Var.cIsConnected equal to the live connection state, so it never returns.
 */
package pack1;

import ch.aplu.xboxcontroller.XboxController;
import ch.aplu.xboxcontroller.XboxControllerAdapter;

public class ControllerHandler
{

	public ControllerHandler()
	{
		Var.xc = new XboxController();
		if (!Var.xc.isConnected())
			return;
		
		// /Wenn ein Controller verbunden ist
		if (Var.xc.isConnected())
		{

			Var.cIsConnected = true;
			Var.xc.addXboxControllerListener(new XboxControllerAdapter()
			{
				/**
				 * Linker Stick Richtung
				 */
				@Override
				public void leftThumbDirection(double direction)
				{
					super.leftThumbDirection(direction);
					// Both stick callbacks recompute the axes, so cX and cY follow whichever of
					// direction or magnitude changed last.
					Var.cDir = (int) direction;
					Richtung();
				}

				/**
				 * Linker Stick Magnitude
				 */
				@Override
				public void leftThumbMagnitude(double magnitude)
				{
					super.leftThumbMagnitude(magnitude);
					// Sorts the magnitude into steps 0 to 4 in bands of 0.2; for example, 0.5
					// gives 2, and anything at or below 0.2 gives 0, so small stick drift reads as
					// rest.
					if (magnitude > 0.2 && magnitude <= 0.4)
						Var.cMag = 1;
					else if (magnitude > 0.4 && magnitude <= 0.6)
						Var.cMag = 2;
					else if (magnitude > 0.6 && magnitude <= 0.8)
						Var.cMag = 3;
					else if (magnitude > 0.8)
						Var.cMag = 4;
					else if (magnitude <= 0.2)
						Var.cMag = 0;
					Richtung();
				}

				/**
				 * A gedrückt
				 */
				@Override
				public void buttonA(boolean pressed)
				{
					super.buttonA(pressed);
					if (pressed)
						Var.pressedA = true;
					else
					{
						// Releasing also clears the done flag, so the next press is acted on once
						// again after the polling side has set it.
						Var.pressedA = false;
						Var.pressedAgetan = false;
					}
				}

				/**
				 * B gedrückt
				 */
				@Override
				public void buttonB(boolean pressed)
				{
					super.buttonB(pressed);
					if (pressed)
						Var.pressedB = true;
					else
					{
						Var.pressedB = false;
						Var.pressedBgetan = false;
					}
				}

				/**
				 * X gedrückt
				 */
				@Override
				public void buttonX(boolean pressed)
				{
					super.buttonX(pressed);
					if (pressed)
						Var.pressedX = true;
					else
						Var.pressedX = false;
				}

				/**
				 * Start gedrückt
				 */
				@Override
				public void start(boolean pressed)
				{
					super.start(pressed);
					if (pressed)
						KeyFunctions.Escape();
				}
			});
		}
		// /Solange ein connect checkn
		while (true)
			if (Var.xc.isConnected() != Var.cIsConnected)
				Var.cIsConnected = !Var.cIsConnected;
	}

	/**
	 * Einlese Stick Richtung, berechnet x und y
	 */
	private void Richtung()
	{
		// Projects the step onto the axes and truncates: direction 90 with cMag 4 gives cY 0 and
		// cX 4, while direction 45 with cMag 1 gives 0.707, which truncates to 0 on both axes.
		Var.cY = (int) (Var.cMag * Math.cos(Math.toRadians(Var.cDir)));
		Var.cX = (int) (Var.cMag * Math.sin(Math.toRadians(Var.cDir)));
	}
}
