/*
 * Every 100 ms during play, checks the rocket against each of the five asteroids and handles a
 * hit. A hit needs the two bounding boxes to overlap. Within the overlap, at least one pixel
 * position must also have an asteroid blue value and a rocket red value that are both not 255.
 * Without a shield a hit costs a life and may end the round; with one it starts a shield blink
 * that uses up one shield. While either blink counter runs, no new hit is checked.
 */
package pack1;

import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

public class asteroidKolision {
	
	Timer KT;
	private int trefferBlinken = 0;
	private int schildBlinken = 0;
	/**
	 * Scratch values for each asteroid. ueberlappung is the overlap width or height in pixels, and
	 * ueberstand is the offset of the inner box within the outer one. inverser records which side
	 * overlaps, as 1, -1 or 2, as set below.
	 */
	int ueberlappungX, ueberlappungY;
	int inverserX, inverserY;
	int ueberstandX, ueberstandY;
	boolean crash = false;

	public asteroidKolision() {
		KT = new Timer();
		KT.schedule(new TimerTask() {
			@Override
			public void run() {
				if(Var.inSpiel) {
					for(int i = 0; i<= 4; i++) {
						// No collision is checked while a hit blink or a shield blink is running.
						if(trefferBlinken == 0 && schildBlinken == 0) {
							ueberlappungX = 0;
							ueberlappungY = 0;
							inverserX = 1;
							inverserY = 1;
							ueberstandX = 0;
							ueberstandY = 0;


							// The rocket box spans x+2 to x+46, and the asteroid box spans 77
							// pixels from gegnerX. In case 2 the rocket box lies wholly inside:
							// x=400 and gegnerX=380 give ueberstandX 22 and an overlap of 44. In
							// case 1 the rocket's left edge lies inside. In case -1 the rocket
							// starts further left: gegnerX=420 gives an overlap of 446-420=26.
							if(Var.x + 2 < Var.gegnerX[i] + 77 && Var.x + 46 > Var.gegnerX[i]) {
								if(Var.x + 2 >= Var.gegnerX[i] && Var.x + 46 <= Var.gegnerX[i] + 77) {
									ueberstandX = Var.x + 2 - Var.gegnerX[i];
									ueberlappungX = 46 - 2;
									inverserX = 2;
								}else if(Var.x + 2 >= Var.gegnerX[i]) {
									ueberlappungX = (Var.gegnerX[i] + 77) - (Var.x + 2);
								}else {
									inverserX = -1;
									ueberlappungX = (Var.x + 46) - Var.gegnerX[i];
								}
							}	
							// Vertically the rocket box spans y+2 to y+63 and the asteroid box
							// spans gegnerY+1 to gegnerY+59. Case 2 means the asteroid lies wholly
							// within the rocket's span, with ueberstandY as the offset of the
							// asteroid's top inside the rocket. Case -1 means the rocket's top is
							// above the asteroid, and case 1 means it is inside.
							if(Var.y + 2 < Var.gegnerY[i] + 59 && Var.y + 63 > Var.gegnerY[i] + 1) {
								if(Var.y + 2 < Var.gegnerY[i] + 2 && Var.y + 63 > Var.gegnerY[i] + 59) {
									ueberlappungY = 59 - 1;
									ueberstandY = (Var.gegnerY[i] + 1) - (Var.y + 2);
									inverserY = 2;
								}else if(Var.y + 2 < Var.gegnerY[i] + 1) {
									inverserY = -1;
									ueberlappungY = (Var.y + 63) - (Var.gegnerY[i] + 1);
								}else {
									ueberlappungY = (Var.gegnerY[i] + 59) - (Var.y + 2);
								}
							}

							// Both overlaps must be non-zero. The pair of inverser values then
							// chooses which image corner each loop index is measured from, while a
							// and b run from 1 up to the overlap sizes.
							if(ueberlappungX != 0 && ueberlappungY != 0){
								crash = false;
								for(int a = 1; a <= ueberlappungX; a++) {
									for(int b = 1; b <= ueberlappungY; b++) {
										if(inverserX == 1 && inverserY == 1) {
											if(new Color(Var.iAsteroid.getRGB(77 - (ueberlappungX) + a, 59-(ueberlappungY) + b)).getBlue() != 255) {
												if(new Color(Var.iRocket.getRGB(a, b)).getRed() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == -1 && inverserY == -1) {
											if(new Color(Var.iRocket.getRGB(46 - (ueberlappungX) + a, 64-(ueberlappungY) + b)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(a, b)).getBlue() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == -1 && inverserY == 1) {
											if(new Color(Var.iRocket.getRGB(46 - (ueberlappungX) + a,b)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(a, 59-(ueberlappungY) + b)).getBlue() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == 1 && inverserY == -1) {
											if(new Color(Var.iRocket.getRGB(a, 64-(ueberlappungY) + b)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(77 - (ueberlappungX) + a,b)).getBlue() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == 2 && inverserY == -1) {
											if(new Color(Var.iRocket.getRGB(a, 64-(ueberlappungY) + b)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(ueberstandX + a,b)).getBlue() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == 2 && inverserY == 1) {
											if(new Color(Var.iRocket.getRGB(a,b)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(ueberstandX + a, 59-(ueberlappungY) + b)).getBlue() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == -1 && inverserY == 2) {
											if(new Color(Var.iRocket.getRGB(46 - (ueberlappungX) + a,b + ueberstandY)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(a, b)).getBlue() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == 1 && inverserY == 2) {
											if(new Color(Var.iRocket.getRGB(a, b + ueberstandY)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(77 - (ueberlappungX) + a, b)).getBlue() != 255) {
													crash = true;
												}
											}
										}else if(inverserX == 2 && inverserY == 2) {
											if(new Color(Var.iRocket.getRGB(a, b + ueberstandY)).getRed() != 255) {
												if(new Color(Var.iAsteroid.getRGB(ueberstandX + a, b)).getBlue() != 255) {
													crash = true;
												}
											}
										}

									}
								}
							}
							// With at least one shield, the asteroid's position and speed are
							// saved in kolAs* instead of setting kollidiert; in both cases the
							// asteroid is moved back to y = -100.
							if(crash) {
								crash = false;
								System.out.println("Asteroid Crash");
								if(Var.plasmaAnz < 1) {
									Var.kollidiert = true;
								}else {
									Var.kolAsX = Var.gegnerX[i];
									Var.kolAsY = Var.gegnerY[i];
									Var.kolAsS = Var.gegnerSpeed[i];
								}
								Var.gegnerY[i] = -100;

								if(Var.plasmaAnz == 0) {
									if(Var.leben >= 1) {
										Var.leben--;
									}
									if(Var.leben == 0) {
										Var.ausgewaehlterButton = 0;
										Var.bAusgewaehlt = Var.bResume;
										Controller.bsFaerben(Var.bResume, true);
										Var.verloren = true;
										Var.beimStartResetHoehe = true;
										Music.music("audio/lose.wav", 0.5f);
										// Height reached is turned into ammo at game over: hoehe
										// 123.0 adds 24 shots.
										Var.schussAnz += ((int)(Var.hoehe/5));
										Var.inSpiel = false;
									}else if(Var.leben > 0){
										Var.verloren = false;
										Music.music("audio/-1live.wav", 0.5f);
									}
									trefferBlinken = trefferBlinken +1;
								}else {
									Var.asExp = true;
									schildBlinken = schildBlinken + 1;
								}
							}
						}
						// trefferBlinken advances once per asteroid slot, so by 5 per tick: the 160
						// steps last about 32 ticks (3.2 s) with 8 toggles, leaving isTrans as it
						// started.
						if(trefferBlinken > 0 && trefferBlinken <= 160) {
							trefferBlinken = trefferBlinken+1;
							if((trefferBlinken)%20 == 0) {
								Var.isTrans = !Var.isTrans;
							}
						}else if(trefferBlinken >= 161) {
							trefferBlinken = 0;
						}
						// Same timing as trefferBlinken; when it ends, one shield is used up.
						if(schildBlinken > 0 && schildBlinken <= 160) {
							schildBlinken = schildBlinken+1;
							if((schildBlinken)%20 == 0) {
								Var.isTransP = !Var.isTransP;
							}
						}else if(schildBlinken >= 161) {
							Var.plasmaAnz--;
							schildBlinken = 0;
						}
					}
				}
			}
		}, 0, 100);
	}
}
