/*
 * Tests MemoryChecker: getFreeMemory must return a positive value and print it in a "Memory:"
 * line, and extractMemoryFromLine, reached by reflection, must pick a number from a Mem line.
 */
package bravotia;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import org.junit.Test;

public class MemoryCheckerTest {
	
	@Test
	public void getFreeMemoryReturnsAndBroadcastsFreeMegabytes() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream standardOut = System.out;
		System.setOut(new PrintStream(out, true));
		Integer freeMemory;
		try {
			freeMemory = new MemoryChecker().getFreeMemory();
		} finally {
			// Restored in finally so that a failing call cannot leave System.out redirected for
			// later tests.
			System.setOut(standardOut);
		}
		assertNotNull(freeMemory);
		assertTrue(freeMemory > 0);
		// The expected text ends with the platform line separator right after the number.
		assertTrue(out.toString().contains("Memory: " + freeMemory + System.lineSeparator()));
	}
	
	@Test
	public void extractMemoryFromLineTakesTheThirdNumber() throws Exception {
		Method extract = MemoryChecker.class.getDeclaredMethod("extractMemoryFromLine", String.class);
		extract.setAccessible(true);
		MemoryChecker checker = new MemoryChecker();
		// The numbers are 1000, 700 and 300, so the third one, 300, is expected.
		assertEquals(300, extract.invoke(checker, "Mem:  1000  700  300  5  20"));
		assertNull(extract.invoke(checker, "Swap:  0  0"));
	}
}
