package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

/**
 * Single-line text field whose accepted characters are chosen by key code. No character is
 * accepted until setEnableCharacter or setEnableCharacterSet enables it.
 */
public class TInput extends TItem {

	public static final int	SET_DIGITS				= 0,
		SET_LETTER_LOWER	= 1,
		SET_LETTER_UPPER	= 2,
		SET_LETTERS			= 3,
		SET_SPECIAL_CHARACTER=4,
		SET_ALL				= 5;
	
	
	private TLabel label;
	private boolean[]		enabledCharacters;
	
	
	private String			value	= "";
	
	
	
	public TInput(TerminalDisplay display, TItem parent, final int left, final int top, final int width, final int height, TLabel label) {
		super(display, parent, left, top, width, height, true);
		this.label = label;
		// Indexed by key code from TerminalDisplay.getKeyCode; every entry starts false.
		enabledCharacters = new boolean[117];
	}
	
	
	/**
	 * Constrain the user input.
	 * This method is used to check if the current input string
	 * including the new character does not violate any constraints.
	 * 
	 * @param value The current string, including the input character.
	 * @return True if the current input is valid. Otherwise false.
	 */
	public boolean constrain(final String value) {
		return true;
	}
	
	
	/**
	 * Invoked when the enter key was pressed.
	 * 
	 * @param value Final, user defined string.
	 */
	public void submit(final String value) { }
	
	
	/**
	 * Adds or removes a character to the list of enabled characters.
	 * If the state is enabled the assigned key is allowed to input.
	 * The default state for all characters is disabled.
	 * 
	 * @param state True for a enabled character.
	 * @param key Index of the referenced character.
	 * @see #constrain(String)
	 */
	public void setEnableCharacter(final boolean state, final int key) {
		if(key < 0 || key >= enabledCharacters.length)
			return;
		
		enabledCharacters[key] = state;
	}
	
	/**
	 * Adds or removes a set of enabled characters.
	 * The default state for all characters is disabled.
	 * 
	 * @param state True for a enabled character.
	 * @param set The character set definition.
	 * Supported character sets are:
	 * <ul>
	 * <li>{@code #SET_DIGITS} for digits 0-9
	 * <li>{@code #SET_LETTER_LOWER} for lower case letters a-z
	 * <li>{@code #SET_LETTER_UPPER} for upper case letters A-Z
	 * <li>{@code #SET_LETTERS} for all letters a-z, A-Z
	 * <li>{@code #SET_SPECIAL_CHARACTER}
	 * <li>{@code #SET_ALL}
	 * </ul>
	 * @see #constrain(String)
	 */
	public void setEnableCharacterSet(final boolean state, final int set) {
		if(set < 0 || set > 5)
			return;
		
		int from	= -1,
			to		= -1;
		
		switch(set) {
			// Key code ranges: 0-25 lower case, 26-51 upper case, 52-61 digits, 62-103 special
			// characters. Codes 104 and up are never enabled by a set.
			case SET_DIGITS:	from = 52; to = 61; break;
			case SET_LETTER_LOWER:	from = 0; to = 25; break;
			case SET_LETTER_UPPER:	from = 26; to = 51; break;
			case SET_LETTERS:	from = 0; to = 51; break;
			case SET_SPECIAL_CHARACTER:	from = 62; to = 103; break;
			case SET_ALL:		from = 0; to = 103; break;
		}
		
		for(int key = from; key <= to; key++) 
			setEnableCharacter(state, key);
	}

	@Override
	public void print() {
		// The field starts right of its label. Label left 2 and width 10 with input left 0 put it
		// at column 12.
		final int left = getLeft() +		(label != null ? label.getWidth() + label.getLeft() : 0);
		final int top = getTop() +		(label != null ? label.getTop() : 0);
		if(label != null)
			label.print();
		display.print(left, top, getWidth(), getHeight(), 0, value);
	}
	
	@Override
	public void keyPressed(final int[] keys) {
		final int keyCode = TerminalDisplay.getKeyCode(keys);
		// 104: backspace, 105: enter
		if(keyCode == 104 && value.length() > 0) {
			value = value.substring(0, value.length() - 1);
		}
		else if(keyCode == 105) {
			// The value is kept after submit, and the field still redraws.
			submit(value);
		}
		else {
			if(!enabledCharacters[keyCode])
				return;
			final String keyString = TerminalDisplay.getKeyString(keyCode);
			// constrain sees the candidate value with the new character appended. Returning false
			// drops the key without redrawing.
			if(!constrain(value + keyString))
				return;
			value += keyString;
		}
		
		print();
		setCursor();
	}
	
	
	private void setCursor() {
		final int left = getLeft() +		(label != null ? label.getWidth() + label.getLeft() : 0);
		final int top = getTop() +		(label != null ? label.getTop() : 0);
		// The cursor sits just after the last character and must use the same offset as print.
		display.setCursorPosition(left + value.length(), top);
	}


	@Override
	public void gotFocus() {
		// The cursor is shown only while this field has focus.
		display.setCursorVisible(true);
		setCursor();
	}


	@Override
	public void lostFocus() {
		display.setCursorVisible(false);
	}

}
