package valrevan;

/**
 * This is the main class.
 * Where the program starts
 */

public class SiteSearchBuilder {
	/**
	 * Creates the main window, validates it, centres it on the screen and shows it.
	 */
	public SiteSearchBuilder() {
		// The window is built on the thread that calls main, not on the event thread.
		Main frame = new Main();
		frame.validate();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
	/**
	 * @param args String
	 */
	public static void main(String[] args) {
		new SiteSearchBuilder();
	}
}
