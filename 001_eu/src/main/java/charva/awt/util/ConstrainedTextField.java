package charva.awt.util;

import charva.awt.Toolkit;
import charva.awt.event.KeyEvent;

/**
 * This is a descendant class of TextField that is constrained to an exact number of
 * characters specified in the constructor. Once that length has been reached,
 * printable keystrokes are consumed and a beep is emitted.
 */

public
class ConstrainedTextField	extends	CapsTextField
{
public
ConstrainedTextField(int length_)
{
	super(length_);
}

public
ConstrainedTextField(String text_, int length_)
{
	super(text_, length_);
}

public
void
processKeyEvent(KeyEvent ke_)
{
	int	key = ke_.getKeyCode();

	// Once the text holds _columns characters, printable keys are refused. A new key never
	// replaces an old one.
	if (_document.length() >= _columns)
	{
		// Action keys and codes below space, such as backspace, still reach the field, so a full
		// field can still be edited.
		if (	(ke_.isActionKey() == false) &&
			(key >= ' '))
		{
			ke_.consume();
			Toolkit.getDefaultToolkit().beep();
		}
	}
	super.processKeyEvent(ke_);
}
}
/* EOF */
