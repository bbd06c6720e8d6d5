/*
 * Stand-in for the Xbox controller library and its device (neither is to be had here). It is one
 * device for all instances: connected when the system property xboxcontroller.input names a file
 * or FIFO, from which a thread reads one event a line for every listener:
 *   A 1, A 0, B 1, X 0, Start 1 ...   button pressed (1) or released (0)
 *   stick DIRECTION MAGNITUDE          left stick, direction in degrees (0 up, 90 right), magnitude 0..1
 *   unplug, plug                       controller pulled out or plugged in again
 * At the end of the file it waits for more lines, so a FIFO can be written to again and again.
 */
package ch.aplu.xboxcontroller;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XboxController
{
	private static final String input = System.getProperty("xboxcontroller.input");
	private static final List<XboxControllerAdapter> listeners = new CopyOnWriteArrayList<>();
	private static volatile boolean connected = input != null;

	static
	{
		if (input != null)
		{
			Thread reader = new Thread(XboxController::read, "xboxcontroller.input");
			reader.setDaemon(true);
			reader.start();
		}
	}

	public boolean isConnected()
	{
		return connected;
	}

	public void vibrate(int leftMotor, int rightMotor, int milliseconds)
	{
		System.out.println("vibrate " + leftMotor + " " + rightMotor + " " + milliseconds);
	}

	public void addXboxControllerListener(XboxControllerAdapter listener)
	{
		listeners.add(listener);
	}

	private static void read()
	{
		try (BufferedReader r = Files.newBufferedReader(Paths.get(input)))
		{
			while (true)
			{
				String line = r.readLine();
				if (line == null)
					Thread.sleep(20);
				else if (!line.isBlank())
					event(line.trim().split("\\s+"));
			}
		}
		catch (IOException | InterruptedException e)
		{
			e.printStackTrace();
		}
	}

	private static void event(String[] w)
	{
		if (w[0].equals("unplug") || w[0].equals("plug"))
		{
			connected = w[0].equals("plug");
			return;
		}
		for (XboxControllerAdapter l : listeners)
		{
			switch (w[0])
			{
			case "A":
				l.buttonA(w[1].equals("1"));
				break;
			case "B":
				l.buttonB(w[1].equals("1"));
				break;
			case "X":
				l.buttonX(w[1].equals("1"));
				break;
			case "Start":
				l.start(w[1].equals("1"));
				break;
			case "stick":
				l.leftThumbDirection(Double.parseDouble(w[1]));
				l.leftThumbMagnitude(Double.parseDouble(w[2]));
				break;
			default:
				System.out.println("xboxcontroller: unknown event " + w[0]);
			}
		}
	}
}
