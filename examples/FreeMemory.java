/*
 * Prints the free-memory value reported by MemoryChecker to standard output.
 */
import bravotia.MemoryChecker;

public class FreeMemory {
	
	public static void main(String[] args) {
		System.out.println(new MemoryChecker().getFreeMemory());
	}
}
