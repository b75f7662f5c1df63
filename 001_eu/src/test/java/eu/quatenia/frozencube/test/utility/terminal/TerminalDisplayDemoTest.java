/*
 * Runs TerminalDisplayTest in tmux and checks its 50-column frame and where its texts are placed.
 * It also checks the echo of a typed key and of Up, and that the program restores the terminal
 * mode and the cursor.
 */
package eu.quatenia.frozencube.test.utility.terminal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * TerminalDisplayTest and SnakeTest in a real terminal
 */
public class TerminalDisplayDemoTest {

	@Test
	public void drawsTheFrameAndEchoesKeysForFiveSeconds() throws Exception {
		try(Tty tty = new Tty(TerminalDisplayTest.class)) {
			// The program counts as fully drawn once 94, 95, 98 shows. type then repeats a until
			// the program listens.
			String screen = tty.await("94, 95, 98");
			String[] rows = screen.split("\n");
			assertEquals("╔" + "═".repeat(48) + "╗", rows[0]);
			assertEquals("╚" + "═".repeat(48) + "╝", rows[24]);
			assertTrue(rows[1].startsWith("║Hallo █ Welt!"));
			assertEquals(39, rows[2].indexOf("ABCDEFGHIJKLMN"));
			assertEquals(4, rows[4].indexOf("Welcome to the Terminal-Display"));
			assertEquals(7, rows[6].indexOf("This will be very cool :)"));
			tty.type("a", "You pressed a");
			tty.keys("Up");
			tty.await("You pressed up");
			tty.await("RESTORED");
			assertTrue(tty.cursorVisible());
		}
	}
}
