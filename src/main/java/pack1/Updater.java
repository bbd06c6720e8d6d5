/*
 * Checks a download server for a newer release at startup. When one is found, it downloads the jar
 * next to the running one, offers to launch it and then ends this process. The server's
 * version.html is read in full and split on dashes into a version and a size in KB, and any
 * version different from Main.Version counts as new. The relaunch passes the current version as an
 * argument, which the new Main uses to delete the old jar. If the server is unreachable or the
 * download fails, the constructor returns and startup continues.
 */
package pack1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.JOptionPane;

public class Updater {

	// Adresse des Download-Servers, einstellbar mit -DupdateServer=...
	static String server = System.getProperty("updateServer", "https://downloads.example/game/");

	public Updater() {
		System.out.println("Checking for Updates...");

		String q = "";
		URL url = null;
		try {
			url = new URL(server + "version.html");
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		BufferedReader r = null;
		String line;

		try {
			r = new BufferedReader(new InputStreamReader(url.openStream()));
		} catch (IOException e) {
			System.out.println("no internet to check for Updates");
			return;
		}

		try {
			while ((line = r.readLine()) != null) {
				q += line;
			}
			r.close();
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}

		// Expected format: <prefix>-<version>-<size in KB>
		String[] qSplit = q.split("-");

		// Lines are joined with no separator. Fewer than three dash-separated parts, or a
		// non-numeric size, throws out of the constructor.
		if (!qSplit[1].equals(Main.Version)) {
			if (!isInJarFolder(qSplit[1])) {
				System.out.println("invalid update version: " + qSplit[1]);
				return;
			}
			System.out.println("Updates Available");
			System.out.println(Main.class.getClassLoader().getResource("./").toString().replace("file:", "").replace("%20", " ") + "SpaceAdventure_" + Main.Version + ".jar");

			if (!Update(qSplit[1], Integer.parseInt(qSplit[2]))) {
				return;
			}
			if (updateOptionBox()) {
				System.out.println("Execute: java -jar " + Main.class.getClassLoader().getResource("./").toString().replace("file:", "").replace("%20", " ") + "SpaceAdventure_" + qSplit[1] + ".jar " + Main.Version);
				try {
					Runtime.getRuntime().exec(new String[] { "java", "-jar",
							Main.class.getClassLoader().getResource("./").toString().replace("file:", "").replace("%20", " ") + "SpaceAdventure_" + qSplit[1] + ".jar",
							Main.Version });
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The process ends after a successful download whether or not the new version was
			// launched.
			System.exit(0);
		} else {
			System.out.println("no updates Available");
		}

	}

	/**
	 * Opens the remote stream before showing anything, so an unreachable server shows no dialog.
	 * The info box is modal and blocks until dismissed; then the progress window opens and
	 * Files.copy blocks for the whole download, replacing any file of that name.
	 */
	private boolean Update(String v, int size) {
		InputStream in = null;
		try {
			in = new URL(server + "SpaceAdventure.jar").openStream();
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
			return false;
		} catch (IOException e1) {
			e1.printStackTrace();
			return false;
		}
		
		infoBox("SpaceAdventure wird auf die Version " + v + " geupdatet.", "Update");
		ProgressUpdater.progressBar(v, size);

		try {
			Files.copy(in, Paths
					.get(Main.class.getClassLoader().getResource("./").toString().replace("file:", "").replace("%20", " ") + "SpaceAdventure_" + v + ".jar"),
					StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Accepts a version only when the jar path, once normalized, sits directly in the jar folder.
	 * For example, "1.0/x" would put the file in a subfolder SpaceAdventure_1.0, so it is
	 * rejected.
	 */
	private static boolean isInJarFolder(String v) {
		String baseDir = Main.class.getClassLoader().getResource("./").toString().replace("file:", "").replace("%20", " ");
		try {
			Path base = Paths.get(baseDir).toAbsolutePath().normalize();
			Path target = Paths.get(baseDir + "SpaceAdventure_" + v + ".jar").toAbsolutePath().normalize();
			return base.equals(target.getParent());
		} catch (InvalidPathException e) {
			return false;
		}
	}

	public static void infoBox(String infoMessage, String titleBar) {
		JOptionPane.showMessageDialog(null, infoMessage, titleBar, JOptionPane.INFORMATION_MESSAGE);
	}

	private static boolean updateOptionBox() {
		Object[] options = { "Ja", "Abbruch" };
		int selected = JOptionPane.showOptionDialog(null,
				"SpaceAdventure wurde auf die neueste Version geupdated.\n" + "Soll diese gestartet werden?",
				"Update Erfolgreich", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,
				options[0]);
		// Index 0 is "Ja"; closing the dialog returns -1 and counts as no.
		if (selected == 0)
			return true;
		else
			return false;
	}
}
