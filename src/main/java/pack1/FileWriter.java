/*
 * Saves game state to the save resource every second. fWrite opens a writer on the classpath
 * resource, builds a string of labels and values joined by underscores, encrypts it with Crypto
 * and writes it.
 */
package pack1;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Timer;
import java.util.TimerTask;

public class FileWriter
{
	Timer timer = new Timer();

	public FileWriter()
	{
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				fWrite();
			}
		}, 1000, 1000);
	}

	/**
	 * SchreibeInhalt in Save-File
	 */
	public static void fWrite()
	{
		try
		{
			try
			{
				Var.writer = Files.newBufferedWriter(Paths.get(Var.class.getClassLoader().getResource("./" + Var.speicher).toURI()));
			}
			catch (URISyntaxException e)
			{
			}
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}
		
		// The leading underscore means a split on '_' puts labels at odd indices and values at
		// even ones: index 2 holds the highscore and index 4 the lives.
		Var.speicherS = "_Highscore:_" + Var.highscore + "_" + "Leben:_" + Var.maxLeben + "_" + "Schilde:_"
				+ Var.plasmaAnz + "_" + "Schuesse:_" + Var.schussAnz + "_" + "MuteM:_" + Var.isMuteM + "_" + "MuteS:_"
				+ Var.isMuteS + "_" + "Schrott:_" 
				+ Var.schrott + "_" + 
				"VinAn:_" + Var.VibAn   + "_" + "Volum:_" + Var.volum + "_";
		
		String writeS = Crypto.encode(Var.speicherS, Crypto.getKey(Var.pssw));

		try
		{
			Var.writer.write(writeS);
			Var.writer.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

	}
}
