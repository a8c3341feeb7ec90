package valrevan;

/**
 * This is the main class.
 * Where the program starts
 */

public class Sdfsd434f {
	/**
	 * @param args String
	 */
	public static void main(String[] args) {
		Sdfsd434f ds = new Sdfsd434f();
	}
}
