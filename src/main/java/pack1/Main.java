/*
 * Starts the game. It first removes the previous jar after an update relaunch, then lets Updater
 * check for a newer release, which ends the process when one was downloaded. Next it constructs
 * the game's classes, and it loads the native controller library before creating the controller
 * classes.
 */
package pack1;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class Main {

	static String Version = "0.4.9";

	public static void main(String[] args) {
		
		// Remove the jar of the previous version passed in by the updater
		if (args != null && args.length>=1) {
			// The argument is the old version that Updater passes on relaunch; that jar sits in
			// the class-path root, with file: stripped and %20 turned back into spaces.
			File file = new File(Main.class.getClassLoader().getResource("./").toString().replace("file:", "").replace("%20", " ")+"SpaceAdventure_" + args[0] + ".jar");
			try {
				// The old process exits right after launching this one, so the one-second wait
				// gives it time to let go of its jar.
				TimeUnit.SECONDS.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if(file.exists())file.delete();
		}
		new Updater();
				
		System.out.println("Starting SpaceAdventure version " + Version);
		
		new GUI();
		new Var();
		new keyHandler();
		new Label();
		new Background();
		new PlayerMovement();
		new flameAnimation();
		new AsteroidMovement();
		new schrottMovement();
		new asteroidKolision();
		new SchrottKolision();
		new Explosion();
		new Verloren();
		new ActionHandler();
		new Aktualisierung();
		new Schuss();
		new GegnerKaput();
		new Geschwindigkeit();
		new FileWriter();

		// A JVM can only load a native library built for its own bitness, so the data model
		// property selects the 32- or 64-bit DLL.
		if (System.getProperty("sun.arch.data.model").equals("32")) {
			System.load(Var.class.getClassLoader().getResource("./xboxcontroller.dll").toString().replace("file:", "")
					.replace("%20", " "));
		} else {
			System.load(Var.class.getClassLoader().getResource("./xboxcontroller64.dll").toString()
					.replace("file:", "").replace("%20", " "));
		}

		new Controller();
		new ControllerHandler();
	}
}
