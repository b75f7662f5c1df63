/*
 * Stand-in for CHARVA's key event (CHARVA is served by no registry here):
 * only the members that charva.awt.util's text fields call.
 */
package charva.awt.event;

/**
 * A key typed on the terminal: a character's code point, or a code above every code point for a key that is no character
 */
public class KeyEvent {

	private int keyCode;
	private boolean consumed;

	public KeyEvent(int keyCode) {
		this.keyCode = keyCode;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(int keyCode) {
		this.keyCode = keyCode;
	}

	/** true for a key that is no character (cursor and function keys) */
	public boolean isActionKey() {
		return keyCode > Character.MAX_CODE_POINT;
	}

	public void consume() {
		consumed = true;
	}

	public boolean isConsumed() {
		return consumed;
	}
}
