import javax.swing.JFrame;

import pelnetro.gui.PelneTro;

/**
 * Example host for the applet start: does what a browser does for an applet and no more. It
 * creates the applet through its public no-argument constructor, puts it in a window and calls
 * init() and start(). Run it as the README says.
 */
public class AppletHost {
	public static void main(String[] args) {
		PelneTro applet = new PelneTro();
		JFrame frame = new JFrame("PELNETRO applet");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.setSize(1200, 800);
		applet.init();
		applet.start();
		frame.setVisible(true);
	}
}
