/*
 * Plays SnakeTest in an 80x30 tmux terminal through Tty. It steers the snake to the gem with arrow
 * keys, then checks the frame, the growth, quitting with q and leaving the board.
 */
package eu.quatenia.frozencube.test.utility.terminal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * SnakeTest in an 80x30 terminal
 */
public class SnakeDemoTest {

	private static final String SNAKE = "\u2B24", GEM = "\u25C6";

	/**
	 * This counts how often the symbol occurs. The limit -1 keeps trailing empty parts, so n
	 * occurrences give n + 1 parts.
	 */
	private static int count(String screen, String symbol) {
		return screen.split(symbol, -1).length - 1;
	}

	/** row and column index of the symbol's first place */
	private static int[] find(String screen, String symbol) {
		String[] rows = screen.split("\n");
		for(int r = 0; r < rows.length; r++)
			if(rows[r].contains(symbol))
				return new int[] {r, rows[r].indexOf(symbol)};
		return new int[] {-1, -1};
	}

	@Test
	public void arrowsSteerToTheGemWhichGrowsTheSnakeAndQEnds() throws Exception {
		try(Tty tty = new Tty(SnakeTest.class)) {
			String[] rows = tty.await(SNAKE).split("\n");
			assertEquals("╔" + "═".repeat(77) + "╗", rows[0]);
			assertEquals("╚" + "═".repeat(77) + "╝", rows[29]);
			String screen = tty.screen(false);
			// For up to 40 s, until the snake has two segments, it first matches the gem's row and
			// then its column. The screen is read again after every step.
			for(long end = System.currentTimeMillis() + 40000; count(screen, SNAKE) == 1 && System.currentTimeMillis() < end; screen = tty.screen(false)) {
				int[] head = find(screen, SNAKE), gem = find(screen, GEM);
				tty.keys(head[0] < gem[0] ? "Down" : head[0] > gem[0] ? "Up" : head[1] < gem[1] ? "Right" : "Left");
				Thread.sleep(100);
			}
			assertEquals(2, count(screen, SNAKE));
			assertEquals(1, count(screen, GEM));
			// After 700 ms more the snake must still show two segments, so it keeps its new length
			// while it moves.
			Thread.sleep(700);
			assertEquals(2, count(tty.screen(false), SNAKE));
			tty.keys("q");
			tty.await("RESTORED");
			assertTrue(tty.cursorVisible());
		}
	}

	@Test
	public void leavingTheBoardEndsTheGameWithoutATrail() throws Exception {
		try(Tty tty = new Tty(SnakeTest.class)) {
			for(long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
				String screen = tty.screen(false);
				int head = find(screen, SNAKE)[1], gem = find(screen, GEM)[1];
				// Turns down only once the gem's index differs from the head's and from head + 2
				// and head + 4. The snake can then run into the bottom border without reaching the
				// gem.
				if(head != -1 && gem != head && gem != head + 2 && gem != head + 4) {
					tty.keys("Down");
					break;
				}
			}
			String[] rows = tty.await("RESTORED").split("\n");
			// The final screen keeps one snake symbol, on row 28 just above the border at row 29,
			// so the snake leaves no trail.
			assertTrue(rows[28].contains(SNAKE));
			assertEquals(1, count(String.join("\n", rows), SNAKE));
		}
	}
}
