/*
 * Routes each button click to its handler in ButtonFunctions by matching the event source against
 * the shared button fields in Var, one branch per button; a source that matches none of them is
 * ignored.
 */
package pack1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionHandler implements ActionListener {

	public void actionPerformed(ActionEvent e) {
		// Matching is by reference, so only the exact component objects held in Var trigger a
		// handler, and those fields must already hold the buttons when the first event arrives.
		if (e.getSource() == Var.bResume) {
			ButtonFunctions.bResumeFunction();
		} else if (e.getSource() == Var.bShop) {
			ButtonFunctions.bShopFunction();
		} else if (e.getSource() == Var.bOptions) {
			ButtonFunctions.bOptionsFunction();
		} else if (e.getSource() == Var.bExit) {
			ButtonFunctions.bExitFunction();
		} else if (e.getSource() == Var.bSup1) {
			ButtonFunctions.bS1Function();
		} else if (e.getSource() == Var.bSup2) {
			ButtonFunctions.bS2Function();
		} else if (e.getSource() == Var.bSup3) {
			ButtonFunctions.bS3Function();
		} else if (e.getSource() == Var.bMuteM) {
			ButtonFunctions.bMuteMFunction();
		} else if (e.getSource() == Var.bMuteS) {
			ButtonFunctions.bMuteSFunction();
		} else if (e.getSource() == Var.bVib) {
			ButtonFunctions.bVibFunction();
		} else if (e.getSource() == Var.bLauterM) {
			ButtonFunctions.bLauterFunction();
		} else if (e.getSource() == Var.bLeiserM) {
			ButtonFunctions.bLeiserFunction();
		}
	}
}
