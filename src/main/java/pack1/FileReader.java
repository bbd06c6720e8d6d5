package pack1;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.util.Scanner;

public class FileReader
{
	public FileReader()
	{
		// /Einlesen der Speicherstinten aus Save-File
		try
		{
			// /Versuche Pfad von Ressourcen aufzurufen
			try
			{
				// Reads the save file from the classpath as a file path. FileWriter writes back to
				// the same path.
				Var.reader = new Scanner(Paths.get(Var.class.getClassLoader().getResource("./" + Var.speicher).toURI()),
						"UTF-8");
			}
			catch (URISyntaxException e)
			{
				e.printStackTrace();
			}

		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// Einlesen des Textes
		while (Var.reader.hasNext())
		{
			// The "\\A" delimiter makes the whole rest of the file one token, so the loop runs
			// once. On an empty file speicherS keeps its earlier value.
			Var.speicherS = Var.reader.useDelimiter("\\A").next();
		}
		Var.reader.close();

		// Wenn die Daten nicht im Klartext vorliegen,
		// Entschlüssel die Daten
		if (!(Var.speicherS.contains("Leben") || Var.speicherS.contains("Highscore")))
		{
			Var.speicherS = Crypto.decode(Var.speicherS, Crypto.getKey(Var.pssw));
		}
		// Wenn die Daten leer sind, keine Einträge gemacht werden
		if (!Var.speicherS.isEmpty())
		{
			// Saved text starts with "_", so "_Highscore:_120_Leben:_3_" splits into "",
			// "Highscore:", "120", "Leben:", "3". Values sit at even indices, and missing ones
			// keep their defaults.
			Var.splitS = Var.speicherS.split("_");

			// Highscore
			if (Var.splitS.length > 2)
			{
				Var.highscore = Integer.parseInt(Var.splitS[2]);
			}

			// Leben
			if (Var.splitS.length > 4)
			{
				Var.maxLeben = Integer.parseInt(Var.splitS[4]);
				Var.leben = Integer.parseInt(Var.splitS[4]);
			}
			// Schilde
			if (Var.splitS.length > 6)
			{
				Var.plasmaAnz = Integer.parseInt(Var.splitS[6]);
			}
			// Schuesse
			if (Var.splitS.length > 8)
			{
				Var.schussAnz = Integer.parseInt(Var.splitS[8]);
			}

			// Musik
			if (Var.splitS.length > 10)
			{
				Var.isMuteM = Boolean.parseBoolean(Var.splitS[10]);
			}
			// Sound
			if (Var.splitS.length > 12)
			{

				Var.isMuteS = Boolean.parseBoolean(Var.splitS[12]);
			}

			// Schrott
			if (Var.splitS.length > 14)
			{

				Var.schrott = Integer.parseInt(Var.splitS[14]);
			}
			// Vibration
			if (Var.splitS.length > 16)
			{

				Var.VibAn = Boolean.parseBoolean(Var.splitS[16]);
			}
			// Volum
			if (Var.splitS.length > 18)
			{
				Var.volum = Integer.parseInt(Var.splitS[18]);
			}

			// /Berechne neuen Preis des BUffs nach Level Anzahl
			Var.upLPreis = (int) (Var.upLPreis * Math.pow(1.5, Var.maxLeben - 1));

			// ändere text von Mute Buttons
			if (Var.isMuteM)
			{
				// Only the "off" texts are set here, so the buttons keep their initial text when a
				// setting is on.
				Var.bMuteM.setText("Musik ist aus");
			}
			if (Var.isMuteS)
			{
				Var.bMuteS.setText("Sounds sind aus");
			}
			if (!Var.VibAn)
			{
				Var.bVib.setText("Controllervibration ist aus");
			}
		}
	}
}
