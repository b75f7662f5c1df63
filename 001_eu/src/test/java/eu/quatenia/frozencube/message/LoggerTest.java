/*
 * Checks that a Logger writes each message only to streams registered at a level the message
 * reaches, stamps every line with date, time, level and caller, and stops writing to a stream once
 * it is unregistered.
 */
package eu.quatenia.frozencube.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class LoggerTest {

	@Test
	public void eachStreamGetsItsLevelAndAboveUntilUnregistered() {
		Logger log = new Logger();
		ByteArrayOutputStream warnings = new ByteArrayOutputStream(), all = new ByteArrayOutputStream(), off = new ByteArrayOutputStream();
		PrintStream allStream = new PrintStream(all, true);
		log.register(new PrintStream(warnings, true), Logger.WARNING);
		log.register(allStream, Logger.ALL);
		// The same stream is registered twice. The test expects three lines in all, so each
		// message still reaches the stream only once.
		log.register(allStream, Logger.ALL);
		log.register(new PrintStream(off, true), Logger.OFF);
		log.info(this, "i");
		log.warning(this, "w");
		log.error(this, "e");
		log.unregister(allStream, Logger.ALL);
		log.error(this, "after");

		// warnings gets w, e and after, which makes 3 lines; info is below WARNING and is left
		// out.
		String[] lines = warnings.toString().split("\n");
		assertEquals(3, lines.length);
		// This regex stands for " @ " followed by this class's name and its hash code in hex
		// inside brackets.
		String caller = " @ " + getClass().getName() + "\\[" + Integer.toHexString(hashCode()) + "\\]";
		assertTrue(lines[0].matches("\\[\\d{4}/\\d\\d/\\d\\d\\|\\d\\d:\\d\\d:\\d\\d WARNING\\] w" + caller), lines[0]);
		assertTrue(lines[1].matches("\\[.* ERROR\\] e" + caller), lines[1]);
		assertEquals(3, all.toString().split("\n").length);
		assertTrue(all.toString().contains(" INFO] i @ "));
		assertEquals("", off.toString());
	}
}
