/*
 * Turns keyboard input into shared state in Var. Arrow and WASD keys set movement flags on press
 * and clear them on release, space fires a shot and Escape goes to KeyFunctions.Escape. Each key
 * is tested in its own if, and the key codes differ, so an event matches at most one group.
 */
package pack1;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class keyHandler implements KeyListener{
	static int tempKeyhandler = 1;
	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_SPACE) {
			// A shot needs ammo, no shot already in flight and a running game; it starts 15 pixels
			// right of the rocket's x, at its y.
			if(Var.schussAnz>0 && !Var.isSchiessen && Var.inSpiel) {
				Var.isSchiessen = true;
				Music.music("audio/shot.wav", 2.0f);
				Var.schussAnz--;
				Var.schussX = Var.x + 15;
				Var.schussY = Var.y;			
			}
		}
		if(e.getKeyCode() == KeyEvent.VK_W || e.getKeyCode() == KeyEvent.VK_UP) {
			Var.moveUp = true;
		}
		if(e.getKeyCode() == KeyEvent.VK_A || e.getKeyCode() == KeyEvent.VK_LEFT) {
			Var.moveLeft  = true;
		}
		if(e.getKeyCode() == KeyEvent.VK_S || e.getKeyCode() == KeyEvent.VK_DOWN) {
			Var.moveDown = true;
		}
		if(e.getKeyCode() == KeyEvent.VK_D || e.getKeyCode() == KeyEvent.VK_RIGHT) {
			Var.moveRight = true;
		}
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			KeyFunctions.Escape();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_W || e.getKeyCode() == KeyEvent.VK_UP) {
			Var.moveUp = false;
		}
		if(e.getKeyCode() == KeyEvent.VK_A || e.getKeyCode() == KeyEvent.VK_LEFT) {
			Var.moveLeft  = false;
		}
		if(e.getKeyCode() == KeyEvent.VK_S || e.getKeyCode() == KeyEvent.VK_DOWN) {
			Var.moveDown = false;
		}
		if(e.getKeyCode() == KeyEvent.VK_D || e.getKeyCode() == KeyEvent.VK_RIGHT) {
			Var.moveRight = false;
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}
}
