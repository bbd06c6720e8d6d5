/*
 * Turns menu, shop and options button presses into changes to the shared game state in Var, each
 * as a static method. The screen-change methods set the four mode flags inSpiel, inOptions, inShop
 * and inMenu so that exactly one is true, then show or hide buttons to match that screen. The shop
 * methods spend schrott on upgrades, and the options methods toggle sound, music, vibration and
 * volume. Most methods end by giving focus back to Var.jf1 so keyboard input returns to the frame.
 */
package pack1;

import java.awt.Color;

public class ButtonFunctions {

	static void bResumeFunction() {
		Music.music("audio/click.wav", 2.0f);
		Var.verloren = false;
		
		// The height is reset only on the first resume after beimStartResetHoehe is set, because
		// the flag is flipped right after, so later resumes keep the current height.
		if(Var.beimStartResetHoehe) {
			Var.hoehe = 0;
			Var.beimStartResetHoehe = !Var.beimStartResetHoehe;
		}

		Var.inSpiel = true;
        Var.inOptions = false;
        Var.inShop = false;
        Var.inMenu = false;

		Var.bResume.setVisible(false);
		Var.bOptions.setVisible(false);
		Var.bShop.setVisible(false);
		Var.bExit.setVisible(false);

		Var.bSup1.setVisible(false);
		Var.bSup2.setVisible(false);
		Var.bSup3.setVisible(false);
		Var.bMuteM.setVisible(false);
		Var.bMuteS.setVisible(false);
		Var.bVib.setVisible(false);
		Var.bLauterM.setVisible(false);
		Var.bLeiserM.setVisible(false);

		keyHandler.tempKeyhandler = 0;
		// Resetting this counter to 0 makes Aktualisierung's timer, the next time the menu is
		// shown, request focus on the four menu buttons once before it moves back to the frame.
		Aktualisierung.tempAktualisierung = 0;
		Var.jf1.requestFocus();
		Geschwindigkeit.sollwarten = false;
	}

	static void bShopFunction() {
		Music.music("audio/click.wav", 2.0f);
		Var.verloren = false;
		Var.inSpiel = false;
        Var.inOptions = false;
        Var.inShop = true;
        Var.inMenu = false;

		// Resume stays visible in the shop so the player has a way back into the game.
		Var.bResume.setVisible(true);
		Var.bOptions.setVisible(false);
		Var.bShop.setVisible(false);
		Var.bExit.setVisible(false);
		Var.bVib.setVisible(false);

		Var.bSup1.setVisible(true);
		Var.bSup2.setVisible(true);
		Var.bSup3.setVisible(true);

		keyHandler.tempKeyhandler = 1;
		Var.jf1.requestFocus();
	}

	static void bOptionsFunction() {
		Music.music("audio/click.wav", 2.0f);
		Var.verloren = false;
		Var.inSpiel = false;
        Var.inOptions = true;
        Var.inShop = false;
        Var.inMenu = false;

		Var.bResume.setVisible(true);
		Var.bOptions.setVisible(false);
		Var.bShop.setVisible(false);
		Var.bExit.setVisible(false);

		// Options-Buttons
		Var.bMuteM.setVisible(true);
		Var.bMuteS.setVisible(true);
		Var.bVib.setVisible(true);
		Var.bLauterM.setVisible(true);
		Var.bLeiserM.setVisible(true);

		keyHandler.tempKeyhandler = 1;
		Var.jf1.requestFocus();
	}

	static void bExitFunction() {
		Music.music("audio/click.wav", 2.0f);
		System.exit(0);
	}

	static void bS1Function() {
		// Each purchase raises the price by half using integer division, so a price of 10 becomes
		// 15 and then 22. The button turns red and shows X once the scrap left cannot pay the next
		// price.
		if (Var.schrott >= Var.upLPreis) {
			Var.maxLeben++;
			Var.leben++;
			Var.schrott = Var.schrott - Var.upLPreis;
			Var.upLPreis = Var.upLPreis + Var.upLPreis / 2;
			Music.music("audio/cash.wav", 2.0f);

			if (Var.schrott < Var.upLPreis) {
				Var.bSup1.setBackground(new Color(230, 0, 0));
				Var.bSup1.setText("X");
			}
		} else {
			Music.music("audio/noCash.wav", 1.0f);
		}
		Var.jf1.requestFocus();
	}

	static void bS2Function() {
		// Unlike the first upgrade, this price stays the same after each purchase.
		if (Var.schrott >= Var.up2Preis) {
			Var.schrott = Var.schrott - Var.up2Preis;
			Var.schussAnz++;
			Music.music("audio/cash.wav", 2.0f);
			if (Var.schrott < Var.up2Preis) {
				Var.bSup2.setBackground(new Color(230, 0, 0));
				Var.bSup2.setText("X");
			}
		} else {
			Music.music("audio/noCash.wav", 1.0f);
		}
		Var.jf1.requestFocus();

	}

	static void bS3Function() {
		if (Var.schrott >= Var.up3Preis) {
			Var.schrott = Var.schrott - Var.up3Preis;
			Var.plasmaAnz++;
			Music.music("audio/cash.wav", 2.0f);
			if (Var.schrott < Var.up3Preis) {
				Var.bSup3.setBackground(new Color(230, 0, 0));
				Var.bSup3.setText("X");
			}
		} else {
			Music.music("audio/noCash.wav", 1.0f);
		}
		Var.jf1.requestFocus();
	}

	
	static void bMuteMFunction() {
		 // Muting calls interrupt on whatever thread the field holds, so it must already be
		 // non-null by then. Unmuting starts a fresh music thread rather than resuming the old
		 // one.
		 if (Var.isMuteM == true) {
            Var.backGroundMusicThread = new Thread(Music.musicRunnable("audio/spaceMusic.wav", 1.5f));
            Var.backGroundMusicThread.start();
            Var.isMuteM = false;
            Var.bMuteM.setText("Musik ist an");
        } else {
            Var.isMuteM = true;
            Var.bMuteM.setText("Musik ist aus");
            Var.backGroundMusicThread.interrupt();
        }
        Var.jf1.requestFocus();
	}
	
	static void bMuteSFunction() {
		 Music.music("audio/click.wav", 2.0f);
	        if (Var.isMuteS == true) {
	            Var.isMuteS = false;
	            Var.bMuteS.setText("Sounds sind an");
	        } else {
	            Var.isMuteS = true;
	            Var.bMuteS.setText("Sounds sind aus");
	        }
	        Var.jf1.requestFocus();
	}
	
	static void bLauterFunction() {
		Music.music("audio/click.wav", 2.0f);
        // The volume is clamped to the range 1 to maxVolum, so a press at either end leaves the
        // value unchanged.
        Var.volum++;
        if (Var.volum > Var.maxVolum) {
            Var.volum = Var.maxVolum;
        }
	}
	
	static void bLeiserFunction() {
		Music.music("audio/click.wav", 2.0f);
        Var.volum--;
        if (Var.volum < 1) {
            Var.volum = 1;
        }
	}
	
	static void bVibFunction() {
		Music.music("audio/click.wav", 2.0f);
        // The flag is flipped after the text is set, so the label shows the state being switched
        // to.
        if (Var.VibAn) {
            Var.bVib.setText("Controllervibration ist aus");
        } else {
            Var.bVib.setText("Controllervibration ist an");
        }
        Var.VibAn = !Var.VibAn;
	}
}
