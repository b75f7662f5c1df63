package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

/**
 * An inputfield
 *
 */
public class TInput extends TItem {

	/** available sets of digits */
	public final static int SET_DIGITS = 0;
	
	/** available sets of letters */
	public final static int SET_LETTER_LOWER = 1;
	public final static int SET_LETTER_UPPER = 2;
	public final static int SET_LETTERS = 3;
	
	/** available sets of special characters */
	public final static int SET_SPECIAL_CHARACTER = 4;
	
	/** every char */
	public final static int SET_ALL = 5;

	private String value;
	private TLabel label;
	private boolean[] enabledCharacters;
	
	public TInput(TerminalDisplay display, TItem parent, int left, int top, int width, int height, TLabel label) {
		super(display, parent, left, top, width, height, true);
		this.value = "";
		this.label = label;
		// One flag per key index, all disabled at first, so typing does nothing until a key or set
		// is enabled.
		this.enabledCharacters = new boolean[117];
	}
	
	/**
	 * Do some constrains check here (not used by default)
	 * Override this if you want to use it.
	 * 
	 * @param value Part of the string to check
	 * @return true if the constrains are fine
	 */
	public boolean constrain(String value) {
		return true;
	}
	
	
	/**
	 * The value the user submits
	 * 
	 * @param value The user value
	 */
	public void submit(String value) {}
	
	
	/**
	 * Set if a key is enabled to be used or not
	 * 
	 * @param enabled true if so
	 * @param key The key to enable
	 */
	public void setEnableCharacter(boolean enabled, int key) {
		// Indexes outside 0..116 are ignored.
		if(key >= 0 && key < enabledCharacters.length) {
			enabledCharacters[key] = enabled;
		} else return;
	}
	
	/**
	 * Set if a character set is enabled to be used or not
	 * 
	 * @param enabled true if so
	 * @param set The character set to enable
	 */
	public void setEnableCharacterSet(boolean enabled, int set) {
		// Sets are ranges of key indexes: letters 0..51, digits 52..61, special 62..103. SET_ALL
		// spans 0..103 only, so indexes 104 and up are never enabled by a set.
		if(set < 0 || set > 5) return;
		
		int from = -1; int to = -1;
		switch(set) {
		case SET_ALL : from = 0; to = 103; break;
		case SET_DIGITS : from = 52; to = 61; break;
		case SET_LETTER_LOWER : from = 0; to = 25; break;
		case SET_LETTER_UPPER : from = 26; to = 51; break;
		case SET_LETTERS : from = 0; to = 51; break;
		case SET_SPECIAL_CHARACTER : from = 62; to = 103; break;
		}
		
		for(int k = from; k <= to; k++) {
			setEnableCharacter(enabled, k);
		}
	}
	
// Override the rest

	public void print() {
		// With a label, the field starts right after it. A label at left 2 with width 5 and an
		// input at left 1 put the text at column 8.
		int left = getLeft() + (label != null ? label.getWidth() + label.getLeft() : 0);
		int top = getTop() + (label != null ? label.getTop() : 0);

		if(label != null) label.print();
		
		display.print(left, top, getWidth(), getHeight(), 0, value);
	}

	public void keyPressed(int[] keys) {
		int key = TerminalDisplay.getKeyCode(keys);

		if(key == 104 && value.length() > 0) {
			// backspace
			value = value.substring(0, value.length() - 1);
			
		} else if(key == 105) {
			// submit
			submit(value);
			
		} else if(!enabledCharacters[key]) {
			// disabled key
			return;
			
		} else {
			// write character
			String keyString = TerminalDisplay.getKeyString(key);
			// The candidate value is checked before it is stored. A rejected key returns without a
			// repaint.
			if(constrain(value + keyString)) {
				value = value + keyString;
			} else return;
		}
		
		// Repaint and move the cursor after each accepted change.
		print();
		setCursor();
	}
	
	private void setCursor() {
		int left = getLeft() + (label != null ? label.getWidth() + label.getLeft() : 0);
		int top = getTop() + (label != null ? label.getTop() : 0);
		// The cursor sits one column past the text, where the next character lands.
		display.setCursorPosition(left + value.length(), top);
	}

	public void gotFocus() {
		display.setCursorVisible(true);
		setCursor();
	}

	public void lostFocus() {
		display.setCursorVisible(false);
	}
	
}
