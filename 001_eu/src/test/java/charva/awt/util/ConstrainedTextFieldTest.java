package charva.awt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.quatenia.frozencube.Capture;

import org.junit.jupiter.api.Test;

import charva.awt.event.KeyEvent;

public class ConstrainedTextFieldTest {

	@Test
	public void capitalizesAndRefusesCharactersPastItsLengthWithABeep() throws Exception {
		ConstrainedTextField field = new ConstrainedTextField("a", 3);
		assertEquals("\u0007\u0007", Capture.out(() -> {
			for(char c : "b1cd".toCharArray())
				field.processKeyEvent(new KeyEvent(c));
		}));
		assertEquals("aB1", field.getText());
		field.processKeyEvent(new KeyEvent('\b'));
		field.processKeyEvent(new KeyEvent('z'));
		assertEquals("aBZ", field.getText());
	}
}
