/*
 * Runs the KittyCat main and matches its whole output: one logged Hello World line with date, time
 * and caller, then a line reading KittyCat.
 */
package eu.quatenia.frozencube.test.trash;

import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.quatenia.frozencube.Capture;

import org.junit.jupiter.api.Test;

public class KittyCatDemoTest {

	@Test
	public void logsHelloWorldWithTheDateAndItsCaller() throws Exception {
		String out = Capture.out(() -> KittyCat.main(new String[0]));
		assertTrue(out.matches("\\[\\d{4}/\\d\\d/\\d\\d\\|\\d\\d:\\d\\d:\\d\\d\\] Hello World @ eu\\.quatenia\\.frozencube\\.test\\.trash\\.KittyCat\\[\\p{XDigit}+\\]\nKittyCat\n"), out);
	}
}
