package pack1;

import ch.aplu.xboxcontroller.XboxController;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;

/**
 * Polls the controller every 15 ms, starting after 1 s, and turns stick tilts and button presses
 * into menu moves, actions and shots.
 */
public class Controller
{
	Timer timer;
	XboxController Co = new XboxController();

	private boolean wait;
	private boolean waitx;

	/**
	 *  Verzögertes Timer, welcher zur aktion des Controllers dienen soll
	 */
	public Controller()
	{
		// With no controller at construction time no timer is made, so nothing is polled even if
		// one is plugged in later.
		if (!Co.isConnected())
			return;

		timer = new Timer();
		timer.schedule(new TimerTask()
		{

			@Override
			public void run()
			{
				// /Vibriert Controller
				if (Var.kollidiert && Var.VibAn)
				{
					// Both motors are set to 65535, the largest 16-bit value, for 1000 ms. This
					// runs again on every 15 ms tick while the collision flag is set.
					Co.vibrate(65535, 65535, 1000);
				}
				// /Wenn ein Controller verbunden ist
				if (Var.xc.isConnected())
				{
					// /Wenn man im man Menu ist
					if (Var.inMenu)
					{
						// /Controller wurde zuhause positioniert lass
						// Menuauswahl wieder zu
						if (Var.cY == 0)
							wait = false;

						// The wait latch lets one tilt move the selection by one step only. cY
						// must go back to 0 before the next step, or the selection would jump on
						// every tick.
						if (!wait)
						{
							// /Wenn nichts ausgewählt ist setze auf Resume
							if (Var.bAusgewaehlt == null)
							{
								// When nothing is selected, the first tilt only selects Resume at
								// index 0 and does not move further.
								Var.bAusgewaehlt = Var.bResume;
								Var.ausgewaehlterButton = 0;
								bsFaerben(Var.bsMenu[Var.ausgewaehlterButton], false);
							}
							// /Rauf
							else if (Var.cY < 0)
							{
								// cY < 0 moves the index up by one. From the last entry it wraps
								// to Resume at 0, so bsMenu[0] is expected to be bResume.
								Music.music("audio/click.wav", 2.0F);
								// /Wenn unterster Button nicht ausgewählt ist
								if (!Var.bAusgewaehlt.equals(Var.bsMenu[Var.bsMenu.length - 1]))
								{
									// /Wähle den untern Button
									Var.bAusgewaehlt = Var.bsMenu[Var.ausgewaehlterButton + 1];
									// /Option Nummer++
									Var.ausgewaehlterButton++;
								}
								// /Wenn ausgewählter Button der letzte ist,
								// wähle den ersten
								else if (Var.cY < 0 && Var.bAusgewaehlt.equals(Var.bsMenu[Var.bsMenu.length - 1]))
								{
									Var.bAusgewaehlt = Var.bResume;
									Var.ausgewaehlterButton = 0;
								}
								wait = true;
								bsFaerben(Var.bsMenu[Var.ausgewaehlterButton], false);

							}
							// /Runter
							else if (Var.cY > 0)
							{
								Music.music("audio/click.wav", 2.0F);
								// /Wenn der ausgwählte Button nicht der
								// oberste ist
								if (!Var.bAusgewaehlt.equals(Var.bsMenu[0]))
								{
									// /Wähle den Button darüber aus
									Var.bAusgewaehlt = Var.bsMenu[Var.ausgewaehlterButton - 1];
									// /Option Nummer--
									Var.ausgewaehlterButton--;

								}
								// /Wenn ausgewählter Button erster ist, wähle
								// letzten aus
								else if (Var.cY > 0 && Var.bAusgewaehlt.equals(Var.bsMenu[0]))
								{
									// The index and bAusgewaehlt must always name the same button,
									// because later code reads only the index.
									Var.bAusgewaehlt = Var.bsMenu[Var.bsMenu.length - 1];
									Var.ausgewaehlterButton = Var.bsMenu.length - 1;
									wait = true;
									bsFaerben(Var.bsMenu[Var.ausgewaehlterButton], false);
								}
								wait = true;
								bsFaerben(Var.bsMenu[Var.ausgewaehlterButton], false);
							}
						}
					}
					// /Wenn man im man Optionsmenu ist
					else if (Var.inOptions)
					{
						// /Controller wurde zuhause positioniert lass Menuwahl
						// wieder zu
						if (Var.cY == 0)
							wait = false;
						// /Controller wurde zuhause positioniert lass
						// Seietnwchesl wieder zu
						if (Var.cX == 0)
							waitx = false;
						// Sideways moves have their own latch, so cX must go back to 0 separately
						// from cY.
						if (!waitx)
						{
							// /Rechs
							if (Var.cX > 0)
							{
								// /Wenn ausgewählter Button 1 oder 2 ist
								if (Var.ausgewaehlterButton == 1 || Var.ausgewaehlterButton == 2)
								{
									// /springen auf einen der Ton Buttons
									Var.ausgewaehlterButton = 4;
									Music.music("audio/click.wav", 2.0F);
								}
								else if (Var.ausgewaehlterButton == 5)
								{
									Var.ausgewaehlterButton = 1;
									Music.music("audio/click.wav", 2.0F);
								}
								waitx = true;
								bsFaerben(Var.bsOption[Var.ausgewaehlterButton], false);
							}
							// /Links
							else if (Var.cX < 0)
							{
								// /Wenn ausgewählter Button 1 oder 2 ist
								if (Var.ausgewaehlterButton == 1 || Var.ausgewaehlterButton == 2)
								{
									// /springen auf einen der Ton Buttons
									Var.ausgewaehlterButton = 5;
									Music.music("audio/click.wav", 2.0F);
								}
								else if (Var.ausgewaehlterButton == 4)
								{
									Var.ausgewaehlterButton = 1;
									Music.music("audio/click.wav", 2.0F);
								}
								waitx = true;
								bsFaerben(Var.bsOption[Var.ausgewaehlterButton], false);
							}
						}
						// /Wenn die Menuwahl frei ist
						// /Und der aktuelle button nicht Laut bzw Leise
						if (!wait && Var.ausgewaehlterButton != 4 && Var.ausgewaehlterButton != 5)
						{
							// /Wenn nichts ausgewählt ist setze auf Resume
							if (Var.bAusgewaehlt == null)
							{
								Var.bAusgewaehlt = Var.bResume;
								Var.ausgewaehlterButton = 0;
								bsFaerben(Var.bsOption[Var.ausgewaehlterButton], false);
							}

							// /Rauf
							else if (Var.cY < 0)
							{
								Music.music("audio/click.wav", 2.0F);
								// /Wenn unterster Button nicht ausgewählt ist
								if (!Var.bAusgewaehlt.equals(Var.bsOption[Var.bsOption.length - 3]))
								{
									// /Wähle den untern Button
									Var.bAusgewaehlt = Var.bsOption[Var.ausgewaehlterButton + 1];
									// /Option Nummer++
									Var.ausgewaehlterButton++;
								}
								// /Wenn ausgewählter Button der letzte ist,
								// wähle den ersten
								else if (Var.cY < 0 && Var.bAusgewaehlt.equals(Var.bsOption[Var.bsOption.length - 3]))
								{
									Var.bAusgewaehlt = Var.bResume;
									Var.ausgewaehlterButton = 0;
								}
								wait = true;
								bsFaerben(Var.bsOption[Var.ausgewaehlterButton], false);

							}
							// /Runter
							else if (Var.cY > 0)
							{
								Music.music("audio/click.wav", 2.0F);
								// /Wenn der ausgwählte Button nicht der
								// oberste ist
								if (!Var.bAusgewaehlt.equals(Var.bsOption[0]))
								{
									// /Wähle den Button darüber aus
									Var.bAusgewaehlt = Var.bsOption[Var.ausgewaehlterButton - 1];
									// /Option Nummer--
									Var.ausgewaehlterButton--;

								}
								// /Wenn ausgewählter Button erster ist, wähle
								// letzten aus
								else if (Var.cY > 0 && Var.bAusgewaehlt.equals(Var.bsOption[0]))
								{
									Var.bAusgewaehlt = Var.bsOption[Var.bsOption.length - 3];
									Var.ausgewaehlterButton = Var.bsOption.length - 3;
									wait = true;
									bsFaerben(Var.bsOption[Var.ausgewaehlterButton], false);
								}
								wait = true;
								bsFaerben(Var.bsOption[Var.ausgewaehlterButton], false);
							}
						}
					}
					// /Wenn man im Shopmenu ist
					else if (Var.inShop)
					{
						// /Controller wurde zuhause positioniert lass
						// Menuauswahl wieder zu
						if (Var.cY == 0)
							wait = false;

						if (!wait)
						{
							// /Wenn nichts ausgewählt ist setze auf Resume
							if (Var.bAusgewaehlt == null)
							{
								Var.bAusgewaehlt = Var.bResume;
								Var.ausgewaehlterButton = 0;
								// Passing true here also recolours the supply buttons to match the
								// selected shop row.
								bsFaerben(Var.bsShop[Var.ausgewaehlterButton], true);
							}
							// /Rauf
							else if (Var.cY < 0)
							{
								Music.music("audio/click.wav", 2.0F);
								// /Wenn unterster Button nicht ausgewählt ist
								if (!Var.bAusgewaehlt.equals(Var.bsShop[Var.bsShop.length - 1]))
								{
									// /Wähle den untern Button
									Var.bAusgewaehlt = Var.bsShop[Var.ausgewaehlterButton + 1];
									// /Option Nummer++
									Var.ausgewaehlterButton++;
								}
								// /Wenn ausgewählter Button der letzte ist,
								// wähle den ersten
								else if (Var.cY < 0 && Var.bAusgewaehlt.equals(Var.bsShop[Var.bsShop.length - 1]))
								{
									Var.bAusgewaehlt = Var.bResume;
									Var.ausgewaehlterButton = 0;
								}
								wait = true;
								bsFaerben(Var.bsShop[Var.ausgewaehlterButton], true);
							}
							// /Runter
							else if (Var.cY > 0)
							{
								Music.music("audio/click.wav", 2.0F);
								// /Wenn der ausgwählte Button nicht der
								// oberste ist
								if (!Var.bAusgewaehlt.equals(Var.bsShop[0]))
								{
									// /Wähle den Button darüber aus
									Var.bAusgewaehlt = Var.bsShop[Var.ausgewaehlterButton - 1];
									// /Option Nummer--
									Var.ausgewaehlterButton--;
								}
								// /Wenn ausgewählter Button erster ist, wähle
								// letzten aus
								else if (Var.cY > 0 && Var.bAusgewaehlt.equals(Var.bsShop[0]))
								{
									Var.bAusgewaehlt = Var.bsShop[Var.bsShop.length - 1];
									Var.ausgewaehlterButton = Var.bsShop.length - 1;
									wait = true;
									bsFaerben(Var.bsShop[Var.ausgewaehlterButton], true);
								}
								wait = true;
								bsFaerben(Var.bsShop[Var.ausgewaehlterButton], true);
							}
						}
					}
					// /Wenn A gedrückt wurde und man nicht im Spiel ist
					if (Var.pressedA && !Var.pressedAgetan && !Var.inSpiel)
					{
						Music.music("audio/click.wav", 2.0F);
						// Resume is looked up in bsOption whatever menu is open, and it fires when
						// the entry at the current index is bResume.
						if (Var.bsOption[Var.ausgewaehlterButton].equals(Var.bResume))
						{
							ButtonFunctions.bResumeFunction();
							Var.ausgewaehlterButton = 0;
						}
						// /Wenn man im Menu ist
						if (Var.inMenu)
						{
							if (Var.bsMenu[Var.ausgewaehlterButton].equals(Var.bShop))
							{
								ButtonFunctions.bShopFunction();
								// /Waehle wieder den Resume Button der nächsten
								// Ebene aus
								Var.ausgewaehlterButton = 0;
								Var.bAusgewaehlt = Var.bResume;
								// True here, so the supply buttons get their price colours when
								// the shop opens.
								bsFaerben(Var.bResume, true);
							}
							else if (Var.bsMenu[Var.ausgewaehlterButton].equals(Var.bOptions))
							{
								ButtonFunctions.bOptionsFunction();
								// /Waehle wieder den Resume Button der nächsten
								// Ebene aus
								Var.ausgewaehlterButton = 0;
								Var.bAusgewaehlt = Var.bResume;
								bsFaerben(Var.bResume, false);
							}
							else if (Var.bsMenu[Var.ausgewaehlterButton].equals(Var.bExit))
							{
								ButtonFunctions.bExitFunction();
								// /Waehle wieder den Resume Button der nächsten
								// Ebene aus
								Var.ausgewaehlterButton = 0;
								Var.bAusgewaehlt = Var.bResume;
								bsFaerben(Var.bResume, false);
							}
						}

						if (Var.inShop)
						{

							if (Var.bsShop[Var.ausgewaehlterButton].equals(Var.bSup1))
							{
								ButtonFunctions.bS1Function();

							}
							else if (Var.bsShop[Var.ausgewaehlterButton].equals(Var.bSup2))
							{
								ButtonFunctions.bS2Function();

							}
							else if (Var.bsShop[Var.ausgewaehlterButton].equals(Var.bSup3))
							{
								ButtonFunctions.bS3Function();

							}
						}
						if (Var.inOptions)
						{
							if (Var.bsOption[Var.ausgewaehlterButton].equals(Var.bMuteM))
							{
								ButtonFunctions.bMuteMFunction();
							}
							else if (Var.bsOption[Var.ausgewaehlterButton].equals(Var.bMuteS))
							{
								ButtonFunctions.bMuteSFunction();
							}
							else if (Var.bsOption[Var.ausgewaehlterButton].equals(Var.bVib))
							{
								ButtonFunctions.bVibFunction();
							}
							else if (Var.bsOption[Var.ausgewaehlterButton].equals(Var.bLauterM))
							{
								ButtonFunctions.bLauterFunction();
							}
							else if (Var.bsOption[Var.ausgewaehlterButton].equals(Var.bLeiserM))
							{
								ButtonFunctions.bLeiserFunction();
							}
						}
						Var.pressedAgetan = true;
					}
					// B acts once per press. From the main menu it resumes, in the game it opens
					// the main menu, and from options or the shop it goes back to the main menu.
					if (Var.pressedB && !Var.pressedBgetan)
					{
						Music.music("audio/click.wav", 2.0F);
						Var.pressedBgetan = true;
						KeyFunctions.Escape();
					}
					// X is not latched. A new shot is held back only while isSchiessen is set, and
					// it also needs ammo left and the game running.
					if (Var.pressedX && Var.schussAnz > 0 && !Var.isSchiessen && Var.inSpiel)
					{
						Var.isSchiessen = true;
						Music.music("audio/shot.wav", 2.0F);
						Var.schussAnz--;
						// The shot starts 15 px to the right of the ship's x.
						Var.schussX = Var.x + 15;
						Var.schussY = Var.y;
					}
				}
			}

		}, 1000, 15);
	}

	// /Funktion welche Farben von Buttons ändert
	static void bsFaerben(JButton b, boolean inShop)
	{
		// /Alle Menu Buttons schwarz/weiß
		for (int i = 0; i <= 5; i++)
		{
			if (i <= 3)
			{
				Var.bsMenu[i].setBackground(Color.BLACK);
				Var.bsMenu[i].setForeground(Color.WHITE);
				Var.bsShop[i].setBackground(Color.BLACK);
				Var.bsShop[i].setForeground(Color.WHITE);
			}
			Var.bsOption[i].setBackground(Color.BLACK);
			Var.bsOption[i].setForeground(Color.WHITE);
		}
		// /Gewählter Menu/ShopButton auf Grün
		b.setBackground(new Color(0, 230, 115));
		b.setForeground(Color.BLACK);
		if (inShop)
		{
			// /Alle Item Buttons +/weiß
			Var.bSup1.setBackground(Color.BLACK);
			Var.bSup1.setForeground(Color.WHITE);
			Var.bSup1.setText("+");
			Var.bSup2.setBackground(Color.BLACK);
			Var.bSup2.setForeground(Color.WHITE);
			Var.bSup2.setText("+");
			Var.bSup3.setBackground(Color.BLACK);
			Var.bSup3.setForeground(Color.WHITE);
			Var.bSup3.setText("+");
			// Shop rows 1 to 3 each match one supply button. It shows a red X when schrott is
			// below that row's price, and a green + otherwise.
			if (b.equals(Var.bsShop[1]))
			{
				// /Preis wurd nicht erquickt, deaktiv
				if (Var.schrott < Var.upLPreis)
				{
					Var.bSup1.setBackground(new Color(230, 0, 0));
					Var.bSup1.setForeground(Color.BLACK);
					Var.bSup1.setText("X");
				}
				// /Preis wurd erquickt, aktiv
				else
				{
					Var.bSup1.setBackground(new Color(0, 230, 115));
					Var.bSup1.setForeground(Color.BLACK);
					Var.bSup1.setText("+");
				}

			}

			else if (b.equals(Var.bsShop[2]))
			{
				// /Preis wurd nicht erquickt, deaktiv
				if (Var.schrott < Var.up2Preis)
				{
					Var.bSup2.setBackground(new Color(230, 0, 0));
					Var.bSup2.setForeground(Color.BLACK);
					Var.bSup2.setText("X");
				}
				// /Preis wurd erquickt, aktiv
				else
				{
					Var.bSup2.setBackground(new Color(0, 230, 115));
					Var.bSup2.setForeground(Color.BLACK);
					Var.bSup2.setText("+");
				}
			}
			else if (b.equals(Var.bsShop[3]))
			{
				// /Preis wurd nicht erquickt, deaktiv
				if (Var.schrott < Var.up3Preis)
				{
					Var.bSup3.setBackground(new Color(230, 0, 0));
					Var.bSup3.setForeground(Color.BLACK);
					Var.bSup3.setText("X");
				}
				// /Preis wurd erquickt, aktiv
				else
				{
					Var.bSup3.setBackground(new Color(0, 230, 115));
					Var.bSup3.setForeground(Color.BLACK);
					Var.bSup3.setText("+");
				}
			}

		}
	}
}
