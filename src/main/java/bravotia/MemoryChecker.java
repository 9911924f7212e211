/*
 * Runs free with megabyte output, reads each output line, and returns the third number from the
 * last line containing "Mem", broadcasting each value found; null means no such line or a failure.
 */
package bravotia;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryChecker {
	
	// Returns the third number on the line, or null if there are fewer than three.
	private Integer extractMemoryFromLine(String line) {
		Pattern pattern = Pattern.compile("\\d+");
		Matcher matcher = pattern.matcher(line);
		int matchCount = 0;
		// For example, on "Mem: 7900 3100 4800" the matches are 7900, 3100 and 4800, so 4800 is
		// returned.
		while (matcher.find()) {
			++matchCount;
		    if (matchCount == 3) {
				return Integer.parseInt(matcher.group());
			}
		}
		return null;
	}
	
	public Integer getFreeMemory() {
		BufferedReader b;
		try {
			Process p = Runtime.getRuntime().exec("/usr/bin/free -m");
			InputStreamReader isr = new InputStreamReader(p.getInputStream());
			b = new BufferedReader(isr);
			String currLine;
			Integer freeMemory = null;
			// A later matching line overwrites an earlier value.
			while ((currLine = b.readLine()) != null) {
				if (currLine.contains("Mem")) {
					freeMemory = extractMemoryFromLine(currLine);
					Utils.broadcastStatus("Memory: " + freeMemory);
				}
			}
			b.close();
			return freeMemory;
		} catch (Exception e) {
			Utils.broadcastStatus("error when parsing status message in memchecker! + " + e.getMessage());
			e.printStackTrace();
		}
		// Reached only after an exception.
		return null;
	}
}
