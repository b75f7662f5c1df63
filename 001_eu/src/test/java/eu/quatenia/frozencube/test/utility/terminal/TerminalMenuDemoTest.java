/*
 * Drives TerminalMenuTest in tmux. Enter and Down press buttons, and the focused button shows
 * inverted. Text typed with a backspace reads exit, and Enter then ends the program within 3 s.
 */
package eu.quatenia.frozencube.test.utility.terminal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * TerminalMenuTest in a real terminal, started from the test's own classpath (part 003 runs it with its versions)
 */
public class TerminalMenuDemoTest {

	@Test
	public void focusMovesButtonsAnswerAndExitEndsAtOnce() throws Exception {
		try(Tty tty = new Tty(TerminalMenuTest.class)) {
			tty.type("Enter", "You pressed button 1");
			tty.keys("Down", "Enter");
			tty.await("You pressed button 2");
			// The capture keeps escapes, so ESC[7m marks the inverted caption of the focused
			// button.
			assertTrue(tty.screen(true).contains("\u001B[7m  Button 2  "));
			assertTrue(!tty.screen(true).contains("\u001B[7m  Button 1  "));
			for(int i = 0; i < 8; i++)
				tty.keys("Down");
			tty.keys("e", "x", "i", "x", "BSpace", "t");
			assertTrue(tty.await("Stuff: exit").split("\n")[10].startsWith(" Stuff: exit"));
			assertTrue(tty.cursorVisible());
			long start = System.currentTimeMillis();
			tty.keys("Enter");
			tty.await("RESTORED");
			assertTrue(System.currentTimeMillis() - start < 3000);
		}
	}
}
