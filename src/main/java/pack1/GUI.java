package pack1;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Creates the window, the label that paints game and menus, and the twelve buttons on the label.
 * Every button reports to one ActionHandler and the window's keys go to a keyHandler. All buttons
 * start hidden; Var() shows the four of the main menu.
 */
public class GUI {

	public GUI() {
		//Fenster
		Var.jf1 = new JFrame("SpaceAdventure");
		Var.jf1.setSize(Var.screenWidth, Var.screenHight);
		Var.jf1.setResizable(false);
		Var.jf1.setLocationRelativeTo(null);
		Var.jf1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Var.jf1.addKeyListener(new keyHandler());

		//Label, auf dem Spiel und Menüs gezeichnet werden; die Buttons liegen darauf
		Var.lbl1 = new Label();
		Var.lbl1.setBounds(0, 0, Var.screenWidth, Var.screenHight);

		ActionHandler ah = new ActionHandler();

		//Menü Buttons; bResume steht auch in Shop und Optionen oben
		Var.bResume = button("Resume", 220, 20, 360, 45, ah);
		Var.bShop = button("Shop", 220, 75, 360, 45, ah);
		Var.bOptions = button("Optionen", 220, 130, 360, 45, ah);
		Var.bExit = button("Exit", 220, 185, 360, 45, ah);

		//Shop Buttons zwischen Preis und Anzahl der Zeilen Leben, Schüsse, Plasmaschild
		Var.bSup1 = button("+", 560, 308, 60, 40, ah);
		Var.bSup2 = button("+", 560, 383, 60, 40, ah);
		Var.bSup3 = button("+", 560, 453, 60, 40, ah);

		//Options Buttons untereinander, Lautstärke links und rechts der Anzeige
		Var.bMuteM = button("Musik ist an", 220, 75, 360, 45, ah);
		Var.bMuteS = button("Sounds sind an", 220, 130, 360, 45, ah);
		Var.bVib = button("Controllervibration ist an", 220, 185, 360, 45, ah);
		Var.bLeiserM = button("-", 190, 258, 60, 40, ah);
		Var.bLauterM = button("+", 620, 258, 60, 40, ah);

		Var.jf1.add(Var.lbl1);
		Var.jf1.setVisible(true);
	}

	private static JButton button(String text, int x, int y, int breite, int hoehe, ActionHandler ah) {
		JButton b = new JButton(text);
		b.setBounds(x, y, breite, hoehe);
		b.setBackground(Color.BLACK);
		b.setForeground(Color.WHITE);
		b.setFont(new Font("Arial", Font.BOLD, 20));
		// Die Tasten bleiben beim Fenster, auch nach einem Klick
		b.setFocusable(false);
		b.setVisible(false);
		b.addActionListener(ah);
		Var.lbl1.add(b);
		return b;
	}
}
