/*
 * Captures System.out while RectGridTest.main runs and compares the whole printed text.
 */
package eu.quatenia.frozencube.game.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.quatenia.frozencube.test.game.grid.RectGridTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Runs the part's RectGridTest main: the ring of 1 equals the neighbours, which are then removed
 */
public class RectGridDemoTest {

	@Test
	public void printsTrueAndTheGridWithoutTheNeighbours() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			RectGridTest.main(new String[0]);
		} finally {
			// Restored in finally so a throwing main does not leave System.out redirected for
			// later tests.
			System.setOut(out);
		}
		String full = "00000000000\n", row = full.repeat(4);
		// Eleven rows of eleven cells: the middle three show the removed 3×3 ring as blanks around
		// the centre cell, followed by one empty line.
		assertEquals("true\n" + row + "0000   0000\n0000 0 0000\n0000   0000\n" + row + "\n", buffer.toString());
	}
}
