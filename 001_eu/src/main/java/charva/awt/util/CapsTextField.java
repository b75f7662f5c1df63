package charva.awt.util;

import charva.awt.event.KeyEvent;

import charvax.swing.JTextField;

/**
 * This is a subclass of TextField that alters the keyCode of alphabetical characters by
 * subtracting 32 - thus forcing the string to CAPS.
 */

public
class   CapsTextField
	extends JTextField
{
public
CapsTextField(String text_)
{
	super(text_);
}

public
CapsTextField(int length_)
{
	super(length_);
}

public
CapsTextField(String text_, int length_)
{
	super(text_, length_);
}

public
void
processKeyEvent(KeyEvent ke_)
{
	int	key = ke_.getKeyCode();
	// Only the ASCII lowercase range is shifted, so 'a' (97) minus 32 gives 'A' (65). Every other
	// code passes through unchanged.
	if ((key >= 'a') && (key <= 'z'))
		ke_.setKeyCode(key - 32);
	super.processKeyEvent(ke_);
}
}
/* EOF */
