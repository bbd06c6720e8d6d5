/*
 * Holds the whole game's shared state as static fields: window size, rocket position and movement
 * flags, flags for game, menu, options and shop screens, asteroid and scrap positions and speeds,
 * lives, ammo, shield, images, buttons, controller values, music and save data. Timer tasks and
 * the key listener in other classes read and write these fields directly, with no locking. The
 * constructor fills what the static initialisers do not. It loads every image, builds the three
 * button arrays and sets the fixed asteroid and scrap speeds. It then shows the menu buttons,
 * creates a FileReader and starts the background music unless music is muted.
 */
package pack1;

import ch.aplu.xboxcontroller.XboxController;

import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import javax.imageio.ImageIO;
import javax.sound.sampled.Clip;
import javax.swing.JButton;
import javax.swing.JFrame;

public class Var {
	// Nur Variablen
	static JFrame jf1;	//Der JFrame
	/**
	 * Static initialisers run top to bottom, so these sizes must stay above backgroundY2, schussX
	 * and schussY, which are computed from them.
	 */
	static int screenWidth = 800, screenHight = 600;	//Festlegen der Fenstergröße

	//Hintergrund
	static int geschwindigkeit = 0;
	/**
	 * The second background tile starts one screen height above the first, so the two tiles
	 * together cover the window while scrolling.
	 */
	static int backgroundY1 = 0, backgroundY2 = -screenHight;
	static int backgroundSpeed = 9;	

	//Raketenparameter
	static int x = 400,
		y = 400;
	static int speedUp = 3,
		speedDown = 3,
		speedLeft = 2,
		speedRight = 2;
	/**
	 * Set by keyHandler while a movement key is held and cleared when it is released.
	 */
	static boolean moveUp = false,
		moveDown = false,
		moveLeft = false,
		moveRight = false;

	//Transgröße
	static boolean isTrans = false,
		firstFrame = true,
		isTransP = false;

	//Spielstatus
	static boolean inSpiel = false,
		inMenu = true,
		inOptions = false,
		inShop = false;

	//Explosionsanimation
	static int expAnimation;

	//Gegner Kaputt Zaehler
	static int gkAnimation;

	//Raketenschaden & Verloren
	static boolean kollidiert = false;
	/**
	 * Set by asteroidKolision when the last life is lost; while it stays true, the Verloren timer
	 * resets the round every 15 ms.
	 */
	static boolean verloren = false;
	static boolean beimStartResetHoehe = false;

	//Asteroiden Explosion
	static boolean asExp = false;

	//Turbinen Animation
	static int flameAnimation;

	//Mutes
	static Boolean isMuteM = false,
		isMuteS = false;

	//Mögliche Spieleinstellungen
	static Boolean VibAn = true;

	//Erstellen der Gegner Parameter Array
	static int[] gegnerX = new int[5];
	/**
	 * The five asteroid slots share index i across gegnerX, gegnerY and gegnerSpeed; the loops in
	 * Verloren and asteroidKolision run i from 0 to 4, so these lengths must stay 5.
	 */
	static int[] gegnerY = new int[5];
	static int[] gegnerSpeed = new int[5];

	//Erstellen der Schrott1 Parameter Array
	static int[] schrottX1 = new int[5];
	static int[] schrottY1 = new int[5];
	static int[] schrottSpeed1 = new int[5];

	//Erstellen der Schrott2 Parameter Array
	static int[] schrottX2 = new int[2];
	/**
	 * Only two slots; Verloren resets them for i up to 1.
	 */
	static int[] schrottY2 = new int[2];
	static int[] schrottSpeed2 = new int[2];

	//Erstellen der Schrott3 Parameter
	static int schrottX3, schrottY3, schrottSpeed3;

	//Leben & Schrott
	static int schrott = 0;
	/**
	 * Verloren refills leben from maxLeben after a lost round; asteroidKolision lowers leben only
	 * while it is at least 1, so it stops at 0.
	 */
	static int leben = 1;
	static int maxLeben = 1;

	//Schuss 
	static int schussAnz = 0,
		schussX = Var.screenWidth + 200,
		schussY = Var.screenHight + 200;
	static int posGegnerX, posGegnerY, posSpeed;
	/**
	 * isSchiessen marks a shot in flight: keyHandler fires only while it is false, and Verloren
	 * clears it. schussX and schussY start 200 pixels past the window's right and bottom edges.
	 */
	static boolean isSchiessen = false;
	static boolean schussKollision = false;

	//Geschwindigkeit Animation
	static double hoehe = 0;

	//Shield Kollision
	static int plasmaAnz = 0;
	/**
	 * Position and speed of the asteroid that last hit the rocket while a shield was active,
	 * copied by asteroidKolision before it moves that asteroid back to y = -100.
	 */
	static int kolAsX;
	static int kolAsY;
	static int kolAsS;
	//Up Preisliste
	static int up1Anz;
	static int upLPreis = 50,
		up2Preis = 10,
		up3Preis = 50;

	//Ausgewählter Button
	static int ausgewaehlterButton;
	// Xbox Settings
	static boolean cIsConnected;
	static boolean pressedA = false,
		pressedAgetan = false;
	static boolean pressedB = false,
		pressedBgetan = false;	
	static boolean pressedX = false;

	//String Splitting Array 
	static String[] splitS =  new String [30];

	static Label lbl1;

	//Alle Bilder
	static BufferedImage ib1;
	static BufferedImage ib2;
	static BufferedImage iRocket;
	static BufferedImage iRocketTrans;
	static BufferedImage iFlame1;
	static BufferedImage iFlame2;
	static BufferedImage iAsteroid;
	static BufferedImage iSchrott1;
	static BufferedImage iSchrott2;
	static BufferedImage iSchrott3;
	static BufferedImage iExplosion[] = new BufferedImage[17];
	static BufferedImage igK[] = new BufferedImage[8];
	static BufferedImage iLeben;	
	static BufferedImage iPlasma;
	static BufferedImage iPlasmaTrans;
	static BufferedImage iAmmo;
	static BufferedImage iSchuss;

	//Menü Buttons
	static JButton bResume;
	static JButton bShop;
	static JButton bOptions;
	static JButton bExit;

	//Auflistungen Buttons
	static JButton bMuteM;
	static JButton bLauterM;
	static JButton bLeiserM;
	static JButton bMuteS;
	static JButton bVib;
	static JButton bSup1;
	static JButton bSup2;
	static JButton bSup3;
	static JButton bAusgewaehlt = null;

	//Erstellen Button-Arrays
	static JButton[] bsMenu = new JButton[4];
	static JButton[] bsShop = new JButton[4];
	static JButton[] bsOption = new JButton[6];

	//Controller-Variablen
	static XboxController xc;
	static int cMag, cDir, cX, cY;

	//Musik
	static int volum = 40;	//vor dem Musik-Thread, dessen Runnable die Lautstärke liest
	static int maxVolum = 40;
	/**
	 * The Thread is built during class initialisation but started only by the constructor; a Java
	 * Thread can be started at most once, and a second start throws IllegalThreadStateException.
	 */
	static Thread backGroundMusicThread = new Thread(Music.musicRunnable("audio/spaceMusic.wav", 1.5f));
	static ArrayList<Clip> clips = new ArrayList<Clip>();

	//Speicher
	static BufferedWriter writer;
	static Scanner reader;
	static String speicher = "speicher.txt";	//Dateiname
	static String speicherS = "";
	static int highscore = 0;
	static int timerMax = 60;
	static int timer = 0;
	static String pssw = "SpaceA";		//Passwort

	/**
	 * Images and button arrays are filled only here, so this must run before they are used. It
	 * calls methods on bResume, bOptions, bExit and bShop, so those buttons must exist before it
	 * is called.
	 */
	public Var() {

		//Auf die Bilder zugreifen
		try {	
			// All reads share one try block and only IOException is caught, so the first failing
			// read leaves every later image in the block null while the constructor carries on.
			ib1 = ImageIO.read(Var.class.getResource("/rsc/space1.png"));
			ib2 = ImageIO.read(Var.class.getResource("/rsc/space2.png"));
			iFlame1 = ImageIO.read(Var.class.getResource("/rsc/flame1.png"));
			iFlame2 = ImageIO.read(Var.class.getResource("/rsc/flame2.png"));
			iRocket = ImageIO.read(Var.class.getResource("/rsc/rocket.png"));
			iRocketTrans = ImageIO.read(Var.class.getResource("/rsc/rocket_trans.png"));
			iAsteroid = ImageIO.read(Var.class.getResource("/rsc/asteroid.png"));
			iSchrott1 = ImageIO.read(Var.class.getResource("/rsc/schrott1.png"));
			iSchrott2 = ImageIO.read(Var.class.getResource("/rsc/schrott2.png"));
			iSchrott3 = ImageIO.read(Var.class.getResource("/rsc/schrott3.png"));

			iPlasma = ImageIO.read(Var.class.getResource("/rsc/plasmaShield.png"));
			iPlasmaTrans = ImageIO.read(Var.class.getResource("/rsc/plasmaShieldTrans.png"));	

			for(int i = 0; i<=16; i++) {
				// File numbers are one higher than the indices: exp1.png goes to iExplosion[0] and
				// exp17.png to iExplosion[16]. The gegnerKaput frames g0 to g7 use the index
				// directly.
				iExplosion[i] = ImageIO.read(Var.class.getResource("/rsc/explosion/exp" + (i+1) + ".png"));
			}
			for(int i = 0; i<=7; i++) {
				igK[i] = ImageIO.read(Var.class.getResource("/rsc/gegnerKaput/g" + (i) + ".png"));
			}
			iLeben = ImageIO.read(Var.class.getResource("/rsc/leben.png"));
			iSchuss = ImageIO.read(Var.class.getResource("/rsc/schuss.png"));
			iAmmo = ImageIO.read(Var.class.getResource("/rsc/ammo.png"));

		} catch(IOException e) {
			e.printStackTrace();
			System.out.println("Bilder konnten nicht geladen werden.");
		}

		//Erstellen der Button Arrays
		bsMenu[0] = bResume;
		bsMenu[1] = bShop;
		bsMenu[2] = bOptions;
		bsMenu[3] = bExit;

		bsShop[0] = bResume;
		bsShop[1] = bSup1;
		bsShop[2] = bSup2;
		bsShop[3] = bSup3;

		bsOption[0] = bResume;
		bsOption[1] = bMuteM;
		bsOption[2] = bMuteS;
		bsOption[3] = bVib;
		bsOption[4] = bLauterM;
		bsOption[5] = bLeiserM;

		//Setzen der Geschwindigkeit der Gegner ()Array)
		gegnerSpeed[0] = 3;
		gegnerSpeed[1] = 4;
		gegnerSpeed[2] = 3;
		gegnerSpeed[3] = 4;
		gegnerSpeed[4] = 3;

		schrottSpeed1[0] = 2;
		schrottSpeed1[1] = 3;
		schrottSpeed1[2] = 2;
		schrottSpeed1[3] = 4;
		schrottSpeed1[4] = 3;

		schrottSpeed2[0] = 4;
		schrottSpeed2[1] = 5;

		schrottSpeed3 = 6;

		//Sichtbakeit der Schaltflächen setzen
		bResume.setVisible(true);
		bOptions.setVisible(true);
		bExit.setVisible(true);
		bShop.setVisible(true);

		//Starten des FileReaders
		new FileReader();

		//Starten der BMusik wenn nicht gemutet
		if(!Var.isMuteM) {
			Var.backGroundMusicThread.start();
		}
	}
}
