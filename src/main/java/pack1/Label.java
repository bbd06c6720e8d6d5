/*
 * Renders every frame of the game onto one Swing label from the shared static state in Var. It
 * draws the game scene when Var.inSpiel is set and otherwise the dimmed menu, options or shop
 * scene. Other classes move coordinates and flip flags in Var; paintComponent only reads them and
 * draws back to front, so later draws cover earlier ones. Each branch calls repaint from inside
 * painting, which queues the next frame and keeps the animation going. The lost message is drawn
 * last, over either scene.
 */
package pack1;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

public class Label extends JLabel {

	private static final long serialVersionUID = 1L;

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		if (Var.inSpiel) {
			g.setColor(Color.BLACK);
			// Black fill first, so any area the two background images below leave uncovered stays
			// dark.
			g.fillRect(0, 0, Var.screenWidth, Var.screenWidth);
			g.drawImage(Var.ib1, 0, Var.backgroundY1, Var.screenWidth, Var.screenHight, null);
			g.drawImage(Var.ib2, 0, Var.backgroundY2, Var.screenWidth, Var.screenHight, null);
			if(Var.firstFrame) {
				this.repaint();
			}

			for(int i = 0; i <= 4; i++) {
				g.drawImage(Var.iAsteroid, Var.gegnerX[i], Var.gegnerY[i], 80, 60, null);
			}
			for(int i = 0; i <= 4; i++) {
				g.drawImage(Var.iSchrott1, Var.schrottX1[i], Var.schrottY1[i], 48, 38, null);
			}
			for (int i = 0; i <= 1; i++) {
				g.drawImage(Var.iSchrott2, Var.schrottX2[i], Var.schrottY2[i], 48, 38, null);
			}
			g.drawImage(Var.iSchrott3, Var.schrottX3, Var.schrottY3, 48, 38, null);
			
			// The rocket is drawn first; when plasma shields are held, a shield image is drawn
			// over it in the same 50x70 box. Each Trans flag picks the alternate image.
			if(!Var.isTrans) {
				g.drawImage(Var.iRocket, Var.x, Var.y, 50, 70, null);
			}else {
				g.drawImage(Var.iRocketTrans, Var.x, Var.y, 50, 70, null);
			}
			if(Var.plasmaAnz>0) {
				if(!Var.isTransP) {
					g.drawImage(Var.iPlasma, Var.x, Var.y, 50, 70, null);
				}else {
					g.drawImage(Var.iPlasmaTrans, Var.x, Var.y, 50, 70, null);
				}
			}
			// The destroyed-asteroid sprite slides down as its animation advances: its y adds
			// posSpeed*3 per frame index plus geschwindigkeit. With posSpeed 2 at frame 4, it sits
			// 24 + geschwindigkeit pixels below the hit point.
			if (Var.schussKollision) {
				g.drawImage(Var.igK[Var.gkAnimation], Var.posGegnerX,
						Var.posGegnerY + (Var.posSpeed * 3 * Var.gkAnimation + Var.geschwindigkeit), 100, 75, null);
			}

			if (Var.isSchiessen) {
				g.drawImage(Var.iSchuss, Var.schussX, Var.schussY, 20, 45, null);
			}

			if (Var.flameAnimation == 0) {
				g.drawImage(Var.iFlame1, Var.x, Var.y + 55, 50, 50, null);
			} else if (Var.flameAnimation == 1) {
				g.drawImage(Var.iFlame2, Var.x, Var.y + 55, 50, 50, null);
			}
			// Up to ten lives show as icons laid right to left from x=730 in 50-pixel steps (3
			// lives: 730, 680, 630). Above ten, one icon is drawn with the count in front, shifted
			// 25 pixels per digit, so 12 lives puts "12x" at x=670.
			if(Var.leben<=10) {
				for (int i = 0; i <= Var.leben - 1; i++) {
					g.drawImage(Var.iLeben, 730 - (50 * i), 5, 50, 50, null);
				}
			}else {
				g.setColor(Color.RED);
				g.setFont(new Font("Arial", Font.BOLD, 35));
				g.drawString(Var.leben+"x", 720-((""+Var.leben).length()*25), 40);
				g.drawImage(Var.iLeben, 730, 5, 50, 50, null);
			}

			g.setColor(Color.YELLOW);
			g.setFont(new Font("Arial", Font.BOLD, 35));
			g.drawString("Höhe: " + ((int)Var.hoehe) + "km", 5, 520);

			
			if (!Var.verloren) {
				g.setColor(new Color(0, 230, 115));
				g.setFont(new Font("Arial", Font.BOLD, 35));
				g.drawString("Schrott: " + Var.schrott, 10, 30);

				// The scrap count, player explosion and ammo counter are drawn only while the game
				// is not lost.
				if (Var.kollidiert) {
					g.drawImage(Var.iExplosion[Var.expAnimation], Var.x - 10, Var.y - 10, 73, 100, null);

					// Two red flashes: a translucent red wash covers the screen on explosion
					// frames 1 to 4 and 7 to 10, leaving frames 0, 5, 6 and 11 onward clear.
					if(Var.expAnimation>0 && Var.expAnimation<5) {
						g.setColor(new Color(230,0,0,45));
						g.fillRect(0, 0, Var.screenWidth, Var.screenHight);
					}else if (Var.expAnimation>6 && Var.expAnimation<11) {
						g.setColor(new Color(230,0,0,45));
						g.fillRect(0, 0, Var.screenWidth, Var.screenHight);
					}
				} else if (Var.asExp) {
					g.drawImage(Var.iExplosion[Var.expAnimation], Var.kolAsX + 20, Var.kolAsY, 73, 100, null);
				}
				
				g.setColor(Color.YELLOW);
				g.setFont(new Font("Arial", Font.BOLD, 35));
				// Right-aligned against the ammo icon at x=725: each digit moves the text 25
				// pixels left, so 100 shots start at x=655.
				g.drawString(String.valueOf(Var.schussAnz), 730 - (String.valueOf(Var.schussAnz).length() * 25), 540);
				
				g.drawImage(Var.iAmmo, 725, 490, 56, 60, null);
			}

			this.repaint();
		} else if (Var.inMenu || Var.inOptions || Var.inShop) {
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, Var.screenWidth, Var.screenWidth);
			g.drawImage(Var.ib1, 0, Var.backgroundY1, Var.screenWidth, Var.screenHight, null);
			g.drawImage(Var.ib2, 0, Var.backgroundY2, Var.screenWidth, Var.screenHight, null);
			
			// Until the first frame has passed, the sprites behind the menu are skipped and
			// another paint is requested instead.
			if(!Var.firstFrame) {
				if (Var.flameAnimation == 0) {
					g.drawImage(Var.iFlame1, Var.x, Var.y + 55, 50, 50, null);
				} else if (Var.flameAnimation == 1) {
					g.drawImage(Var.iFlame2, Var.x, Var.y + 55, 50, 50, null);
				}
				for(int i = 0; i <= 4; i++) {
					g.drawImage(Var.iAsteroid, Var.gegnerX[i], Var.gegnerY[i], 80, 60, null);
				}
				g.drawImage(Var.iRocket, Var.x, Var.y, 50, 70, null);
			}else {
				this.repaint();
			}
			
			if (Var.kollidiert) {
				g.drawImage(Var.iExplosion[Var.expAnimation], Var.x - 10, Var.y - 10, 73, 100, null);

				if(Var.expAnimation>0 && Var.expAnimation<5) {
					g.setColor(new Color(230,0,0,45));
					g.fillRect(0, 0, Var.screenWidth, Var.screenHight);
				}else if (Var.expAnimation>6 && Var.expAnimation<11) {
					g.setColor(new Color(230,0,0,45));
					g.fillRect(0, 0, Var.screenWidth, Var.screenHight);
				}
			} else if (Var.asExp) {
				g.drawImage(Var.iExplosion[Var.expAnimation], Var.kolAsX + 20, Var.kolAsY, 73, 100, null);
			}
			
			if (Var.isSchiessen) {
				g.drawImage(Var.iSchuss, Var.schussX, Var.schussY, 20, 45, null);
			}
			
			if (Var.schussKollision) {
				g.drawImage(Var.igK[Var.gkAnimation], Var.posGegnerX,
						Var.posGegnerY + (Var.posSpeed * 3 * Var.gkAnimation + Var.geschwindigkeit), 100, 75, null);
			}
			
			// Half-transparent grey over everything drawn so far dims the scene behind the menu
			// text.
			g.setColor(new Color(100,100,100,128));
			g.fillRect(0, 0, Var.screenWidth, Var.screenHight);

			if (Var.inMenu) {
				g.setColor(new Color(0,230,115));
				g.setFont(new Font("Arial", Font.BOLD, 35));
				g.drawString("Schrott: "+Var.schrott,310,450);
				g.setColor(Color.YELLOW);
				g.drawString("Höhe: " + ((int)Var.hoehe) + "km" + "     Highscore: " + Var.highscore + "km",170,520);
			}

			if (Var.inShop) {
				g.setColor(new Color(0,230,115));
				g.setFont(new Font("Arial", Font.BOLD, 35));
				g.drawString("Schrott: "+Var.schrott,310,180);
				g.drawString("Leben", 75, 340);
				g.drawString("Schüsse", 75, 415);
				g.drawString("Plasmaschild", 75, 485);
				g.drawString("Anz. "+Var.maxLeben, 650, 340);
				g.drawString("Anz. "+Var.schussAnz, 650, 415);
				g.drawString("Anz. "+Var.plasmaAnz, 650, 485);
				g.drawString(Var.upLPreis + " Schrott", 310, 340);
				g.drawString(Var.up2Preis + " Schrott", 310, 415);
				g.drawString(Var.up3Preis + " Schrott", 310, 485);

				g.setColor(Color.BLACK);
				g.drawLine(50, 362, 750, 362);
				g.drawLine(50, 438, 750, 438);
				g.drawLine(300, 300, 300, 500);
				this.repaint();
			}

			if (Var.inOptions) {
				g.setColor(new Color(0,230,115));
				g.setFont(new Font("Arial", Font.BOLD, 35));
				g.drawString("Controller " + (Var.cIsConnected ? "" : "nicht ") + "verbunden.", 210, 500);
				// The double cast keeps the ratio fractional before scaling, so volum 37 of
				// maxVolum 50 shows 74%.
				g.drawString("Lautstärke: "+(int)(((double)Var.volum/Var.maxVolum)*100.0)+"%", 260, 290);
				this.repaint();
			}
		}
		// This check sits outside both branches, so the lost message appears over the game or a
		// menu, in whatever font was set last.
		if (Var.verloren) {
			g.setColor(new Color(230, 0, 0, 255));
			g.drawString("Verloren!", 313, 485);
			this.repaint();
		}
	}
}
