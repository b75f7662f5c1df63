/*
 * Feeds keys to a TInput with a label, enabled digits and special characters, and a constraint of
 * at most three characters. It checks what the field keeps, the redraw after a backspace, and each
 * submitted value.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.quatenia.frozencube.Capture;
import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class TInputTest {

	private static final String ESC = "\u001B[";

	@Test
	public void takesTheEnabledSetsWithinItsConstraintDeletesAndSubmits() throws Exception {
		TerminalDisplay d = new TerminalDisplay();
		List<String> submitted = new ArrayList<>();
		TInput in = new TInput(d, null, 0, 0, 5, 1, new TLabel(d, null, 2, 3, 0, 0, "Name: ")) {
			@Override
			public boolean constrain(String value) {
				return value.length() <= 3;
			}

			@Override
			public void submit(String value) {
				submitted.add(value);
			}
		};
		in.setEnableCharacterSet(true, TInput.SET_DIGITS);
		in.setEnableCharacterSet(true, TInput.SET_SPECIAL_CHARACTER);
		Capture.out(() -> {
			// The field drops a and B because letters are off. After 1, space and 2, no further
			// character fits three places, so Enter submits "1 2".
			for(char c : "a1 B2-3\r".toCharArray())
				in.keyPressed(new int[] {c});
		});
		// Backspace redraws the label at 3;2 and the value "1 " from column 8, pads to width 5,
		// and puts the cursor at column 10 (8 + 2).
		assertEquals(ESC + "3;2fName: " + ESC + "0m" + ESC + "3;8f1 " + ESC + "0m   " + ESC + "3;10f",
				Capture.out(() -> in.keyPressed(new int[] {127})));
		// With upper case on, b is still dropped and C fills the third place, so "1 C" is
		// submitted.
		in.setEnableCharacterSet(true, TInput.SET_LETTER_UPPER);
		Capture.out(() -> {
			for(char c : "bC\r".toCharArray())
				in.keyPressed(new int[] {c});
		});
		assertEquals(List.of("1 2", "1 C"), submitted);
	}
}
