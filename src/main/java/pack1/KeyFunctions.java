package pack1;

/**
 * Escape on the keyboard and Start on the controller do what the controller's B button does.
 */
public class KeyFunctions
{
	/**
	 * From the main menu it resumes the game, in the game it opens the main menu, and from
	 * options or the shop it goes back to the main menu.
	 */
	static void Escape()
	{
		if (Var.inMenu)
		{
			ButtonFunctions.bResumeFunction();
		}
		// /Wenn aktuelles Menu nicht Optionen oder Shop ist
		else if (!(Var.inOptions || Var.inShop))
		{
			if (Var.inSpiel)
			{
				// Movement flags are cleared so the ship does not keep moving
				// while the menu is shown.
				Var.moveDown = false;
				Var.moveUp = false;
				Var.moveLeft = false;
				Var.moveRight = false;
				Var.inSpiel = false;
				Var.inMenu = true;
				Var.inShop = false;
				Var.inOptions = false;
				Var.bResume.setVisible(true);
				Var.bOptions.setVisible(true);
				Var.bExit.setVisible(true);
				Var.bShop.setVisible(true);
				keyHandler.tempKeyhandler++;
			}

		}
		// /Unsichtbar machen von Optionen & Shop
		else
		{
			Var.moveDown = false;
			Var.moveUp = false;
			Var.moveLeft = false;
			Var.moveRight = false;
			Var.inSpiel = false;
			Var.inMenu = true;
			Var.inShop = false;
			Var.inOptions = false;
			Var.bResume.setVisible(true);
			Var.bOptions.setVisible(true);
			Var.bExit.setVisible(true);
			Var.bShop.setVisible(true);
			Var.bMuteM.setVisible(false);
			Var.bMuteS.setVisible(false);
			Var.bLauterM.setVisible(false);
			Var.bLeiserM.setVisible(false);
			Var.bVib.setVisible(false);
			Var.bSup1.setVisible(false);
			Var.bSup2.setVisible(false);
			Var.bSup3.setVisible(false);
		}
		// /Zurück im Menu steht die Auswahl wieder auf Resume, wie nach einem Verlust
		if (Var.inMenu)
		{
			Var.ausgewaehlterButton = 0;
			Var.bAusgewaehlt = Var.bResume;
			Controller.bsFaerben(Var.bResume, false);
		}
	}
}
