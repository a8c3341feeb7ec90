package valrevan;

/**
 * This is the main class.
 * Where the program starts
 */

public class Sdfsd434f {
	/**
	 * Creates the main window, validates it, centres it on the screen and shows it.
	 */
	public Sdfsd434f() {
		Msdasd4234 frame = new Msdasd4234();
		frame.validate();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
	/**
	 * @param args String
	 */
	public static void main(String[] args) {
		Sdfsd434f ds = new Sdfsd434f();
	}
}
