/*
 * Stand-in for CHARVA's charvax.swing.JTextField (CHARVA is served by no registry here):
 * only the members that charva.awt.util's text fields call.
 */
package charvax.swing;

import charva.awt.event.KeyEvent;

/**
 * A one-line text field that takes key events
 */
public class JTextField {

	/** backspace: takes the last character away */
	private static final int BACK_SPACE = '\b';

	protected StringBuilder _document;
	protected int _columns;

	public JTextField(String text) {
		this(text, text.length());
	}

	public JTextField(int columns) {
		this("", columns);
	}

	public JTextField(String text, int columns) {
		_document = new StringBuilder(text);
		_columns = columns;
	}

	/**
	 * A typed character is added to the text, backspace takes the last one away;
	 * a consumed event and a key that is no character change nothing
	 */
	public void processKeyEvent(KeyEvent ke) {
		int key = ke.getKeyCode();
		// Cursor keys change nothing in this stub; CHARVA's field moves its caret with them.
		if(ke.isConsumed() || ke.isActionKey())
			return;
		if(key == BACK_SPACE) {
			if(_document.length() > 0)
				_document.setLength(_document.length() - 1);
		} else if(key >= ' ')
			_document.appendCodePoint(key);
	}

	public String getText() {
		return _document.toString();
	}
}
