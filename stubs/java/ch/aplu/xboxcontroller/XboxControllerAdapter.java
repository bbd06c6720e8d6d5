/*
 * Stand-in for the Xbox controller library's listener adapter (the real library and its device are
 * not to be had here): the events the game listens to, each doing nothing until overridden.
 */
package ch.aplu.xboxcontroller;

public class XboxControllerAdapter
{
	public void leftThumbDirection(double direction)
	{
	}

	public void leftThumbMagnitude(double magnitude)
	{
	}

	public void buttonA(boolean pressed)
	{
	}

	public void buttonB(boolean pressed)
	{
	}

	public void buttonX(boolean pressed)
	{
	}

	public void start(boolean pressed)
	{
	}
}
