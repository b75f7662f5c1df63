package eu.quatenia.frozencube.utility.terminal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.quatenia.frozencube.Capture;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import org.javatuples.Pair;
import org.junit.jupiter.api.Test;

/**
 * Key codes, the poll and print's width and alignment
 */
public class TerminalDisplayRulesTest {

	private static final String ESC = "\u001B[", RESET = ESC + "0m";

	private static int code(String key) {
		return TerminalDisplay.getKeyCode(key.chars().toArray());
	}

	@Test
	public void keyCodesAndTheirStrings() {
		String keys = "azAZ09 !/:~";
		int[] expected = {0, 25, 26, 51, 52, 61, 62, 63, 77, 78, 94};
		for(int i = 0; i < expected.length; i++)
			assertEquals(expected[i], code(keys.substring(i, i + 1)));
		assertEquals(List.of(104, 104, 105, 105), List.of(code("\u007F"), code("\b"), code("\r"), code("\n")));
		assertEquals(List.of(108, 109, 110, 111, 108), List.of(code(ESC + "A"), code(ESC + "B"), code(ESC + "D"), code(ESC + "C"), code("\u001BOA")));
		assertEquals(List.of(-1, -1, -1, -1), List.of(code("\u001B"), code("\u0003"), code(ESC + "5~"), code("ab")));
		for(int c = 0; c < 95; c++)
			assertEquals(c, code(TerminalDisplay.getKeyString(c)));
		assertEquals(List.of("", "backspace", "enter", "up", "down", "left", "right", ""),
				List.of(TerminalDisplay.getKeyString(95), TerminalDisplay.getKeyString(104), TerminalDisplay.getKeyString(105), TerminalDisplay.getKeyString(108),
						TerminalDisplay.getKeyString(109), TerminalDisplay.getKeyString(110), TerminalDisplay.getKeyString(111), TerminalDisplay.getKeyString(106)));
	}

	@Test
	public void pollHandsOnEachKeyWithACodeOnce() throws Exception {
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream(("a" + ESC + "Bx\u00E9\u001B\r").getBytes(StandardCharsets.UTF_8)));
		List<Integer> codes = new CopyOnWriteArrayList<>();
		try {
			TerminalDisplay d = new TerminalDisplay();
			d.addTerminalKeyListener(keys -> codes.add(TerminalDisplay.getKeyCode(keys)));
			d.startPoll();
			for(int i = 0; i < 100 && codes.size() < 4; i++)
				Thread.sleep(20);
		} finally {
			System.setIn(in);
		}
		assertEquals(List.of(0, 109, 23, 105), codes);
	}

	@Test
	public void printAlignsAndPadsEachLineWithinTheWidth() throws Exception {
		TerminalDisplay d = new TerminalDisplay();
		assertEquals(ESC + "2;5f    ab" + RESET + "    " + ESC + "3;5f   abcd" + RESET + "   ",
				Capture.out(() -> d.print(5, 2, 10, 0, 1, "ab\nabcd")));
		assertEquals(ESC + "1;1f  ab" + RESET + ESC + "2;1f" + ESC + "31mabcd" + RESET + ESC + "3;1f    " + RESET,
				Capture.out(() -> d.print(1, 1, 0, 3, 2, new String[] {"ab", ESC + "31mabcd"})));
		assertEquals(ESC + "1;1fab" + RESET + "   ", Capture.out(() -> d.print(1, 1, 5, 1, 0, "ab")));
		assertEquals(ESC + "3;2f   " + ESC + "4;2f   ", Capture.out(() -> d.clear(2, 3, 3, 2)));
		Vector<Pair<Integer, Integer>> positions = new Vector<>(List.of(new Pair<>(1, 2), new Pair<>(7, 4)));
		assertEquals(ESC + "2;1f#" + ESC + "4;7f#", Capture.out(() -> d.print(positions, "#")));
	}
}
