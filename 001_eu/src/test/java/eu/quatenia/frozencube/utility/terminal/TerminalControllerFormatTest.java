/*
 * Pins the exact escape sequences of the TerminalController format methods. It also pins the row
 * repetition of generateAsciiImage and the line count and sample lines of the
 * TerminalControllerTest demo.
 */
package eu.quatenia.frozencube.utility.terminal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.quatenia.frozencube.Capture;
import eu.quatenia.frozencube.test.utility.terminal.TerminalControllerTest;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * The escape sequences of TerminalController, and its demo TerminalControllerTest
 */
public class TerminalControllerFormatTest {

	private static final String ESC = "\u001B[";

	@Test
	public void formatsAttributesCommandsAndColors() {
		assertEquals(ESC + "1;4m", TerminalController.formatAttribute(TerminalController.ENABLE, 1, 4));
		// DISABLE turns 1 into 21 and 4 into 24, while 0 stays 0.
		assertEquals(ESC + "21;0;24m", TerminalController.formatAttribute(TerminalController.DISABLE, 1, 0, 4));
		// CURSOR_POSITION takes a 0-based column and row and writes the row first, so (0, 4) gives
		// row 5, column 1.
		assertEquals(ESC + "5;1f", TerminalController.formatCommand(TerminalController.CURSOR_POSITION, 0, 4));
		assertEquals(ESC + "3A", TerminalController.formatCommand(TerminalController.CURSOR_UP, 3));
		assertEquals(ESC + "2J", TerminalController.formatCommand(TerminalController.ERASE_DISPLAY));
		// A command given no number uses its default: SCROLL_DOWN gives 1T.
		assertEquals(ESC + "1T", TerminalController.formatCommand(TerminalController.SCROLL_DOWN));
		assertEquals(ESC + "?25l", TerminalController.formatCommand(TerminalController.HIDE_CURSOR));
		// A wrong count of arguments gives an empty string rather than an exception.
		assertEquals("", TerminalController.formatCommand(TerminalController.CURSOR_UP, 1, 1));
		assertEquals("", TerminalController.formatCommand(TerminalController.HIDE_CURSOR, 1));
		// A LIGHT RED foreground gives 91, and a DEFAULT background gives 49.
		assertEquals(ESC + "91m", TerminalController.formatColor8Bit(TerminalController.FOREGROUND, TerminalController.LIGHT, TerminalController.RED));
		assertEquals(ESC + "49m", TerminalController.formatColor8Bit(TerminalController.BACKGROUND, TerminalController.LIGHT, TerminalController.DEFAULT));
		// The 216-colour cube index is 16 + 36r + 6g + b, so (5, 5, 5) gives 231. Grey 23 gives
		// 232 + 23 = 255.
		assertEquals(ESC + "48;5;231m", TerminalController.formatColor216Bit(TerminalController.BACKGROUND, 5, 5, 5));
		assertEquals(ESC + "38;5;255m", TerminalController.formatGrayscale(TerminalController.FOREGROUND, 23));
		assertEquals(ESC + "38;2;1;2;3m", TerminalController.formatColorRGB(TerminalController.FOREGROUND, 1, 2, 3));
	}

	@Test
	public void asciiImageRepeatsEachRowCharHeightTimes() {
		// The test expects one image row to give two output lines, each pixel printed as three #
		// in its colour.
		String[] lines = TerminalController.generateAsciiImage(new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB), 2, 1, 3, 2, "#", null).split("\n");
		assertEquals(2, lines.length);
		assertEquals(ESC + "38;2;0;0;0m###" + ESC + "38;2;0;0;0m###", lines[1]);
	}

	@Test
	public void demoPrintsAttributesColorsGradientAndGreys() throws Exception {
		String[] lines = Capture.out(() -> TerminalControllerTest.main(new String[0])).split("\n");
		// The expected count is the sum of the demo's sections: 107, 32, 128, 6 and 1 lines.
		assertEquals(107 + 32 + 128 + 6 + 1, lines.length);
		assertEquals(ESC + "107mNumber 107" + ESC + "0m...", lines[106]);
		assertEquals(ESC + "107m###", lines[138]);
		assertTrue(lines[139 + 127].endsWith(ESC + "38;2;254;255;0m\u2588"));
		assertTrue(lines[272].endsWith(ESC + "38;5;231m\u2588"));
		assertTrue(lines[273].endsWith(ESC + "38;5;255m##"));
	}
}
