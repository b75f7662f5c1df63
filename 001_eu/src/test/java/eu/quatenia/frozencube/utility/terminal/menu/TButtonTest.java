/*
 * Checks that a TButton prints its caption at (3, 4), inverted when focused and plain when not. It
 * also checks that action runs for Enter but not for a letter or an arrow.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.quatenia.frozencube.Capture;
import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

import org.junit.jupiter.api.Test;

public class TButtonTest {

	private static final String ESC = "\u001B[";

	@Test
	public void focusInvertsTheCaptionAndOnlyEnterActs() throws Exception {
		// A one-element array lets the anonymous subclass count calls, since a captured local must
		// be effectively final.
		int[] pressed = {0};
		TButton button = new TButton(new TerminalDisplay(), null, 3, 4, 0, 1, 0, "OK") {
			@Override
			public void action() {
				pressed[0]++;
			}
		};
		assertEquals(ESC + "4;3f" + ESC + "7mOK" + ESC + "0m", Capture.out(button::gotFocus));
		assertEquals(ESC + "4;3f" + ESC + "0mOK" + ESC + "0m", Capture.out(button::lostFocus));
		button.keyPressed(new int[] {'a'});
		button.keyPressed(new int[] {27, '[', 'B'});
		button.keyPressed(new int[] {'\r'});
		assertEquals(1, pressed[0]);
	}
}
