/*
 * Writes a status string to standard output as one line.
 */
package bravotia;

public class Utils {
	
	public static void broadcastStatus(String status) {
		System.out.println(status);
	}
}
