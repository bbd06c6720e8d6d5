/*
 * Shows a small window with a progress bar for an update download. Every 10 ms it polls the size
 * of the jar that Updater writes for version v. Updater starts it just before the download begins,
 * so it watches the file grow.
 */
package pack1;

import java.io.File;
import java.nio.file.Paths;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressUpdater {
	public static void progressBar(String v, int size) {
		JFrame meinJFrame = new JFrame();
		meinJFrame.setSize(350, 60);
		meinJFrame.setLocationRelativeTo(null);
		meinJFrame.setTitle("Update SpaceAdventure");
		meinJFrame.setResizable(false);
		JPanel meinPanel = new JPanel();
		JProgressBar meinLadebalken = new JProgressBar(0, 100);
		meinLadebalken.setValue(0);
		meinLadebalken.setStringPainted(true);
		meinPanel.add(meinLadebalken);
		meinJFrame.add(meinPanel);
		meinJFrame.setVisible(true);
		
		File f = new File(Paths.get(Main.class.getClassLoader().getResource("./").toString().replace("file:", "").replace("%20", " ")+"SpaceAdventure_" + v + ".jar").toString());
		Timer s = new Timer();
		// Poll the size of the downloaded file; size is given in KB
		s.schedule(new TimerTask() {
			@Override
			public void run() {
				// Percent is kilobytes so far divided by the expected size in KB: 1024 KB of 2048
				// gives 50. Polling stops once whole kilobytes reach size.
				System.out.println((int)(((f.length()/1024.0) / size) * 100.0) + "%");
				meinLadebalken.setValue((int)(((f.length()/1024.0) / size) * 100.0));
				if((f.length()/1024) >= size) {
					System.out.println("Done");
					s.cancel();
				}
			}
			
		}, 0, 10);
	}
}
