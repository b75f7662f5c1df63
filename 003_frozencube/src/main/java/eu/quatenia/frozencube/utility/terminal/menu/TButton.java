/*
 * A menu item drawn as a caption that is shown inverted while it has focus and plain otherwise.
 * Each focus change redraws it, and key code 105 runs the subclass's action.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalController;
import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

public abstract class TButton extends TItem {

	private boolean focus;
	
	private int alignment;
	private String caption;
	
	
	public TButton(TerminalDisplay display, TItem parent, final int left, final int top, final int width, final int height, final int alignment, final String caption) {
		super(display, parent, left, top, width, height, true);
		this.alignment = alignment;
		this.caption = caption;
		this.focus = false;
	}
	
	public abstract void action();

	@Override
	public void gotFocus() {
		this.focus = true;
		print();
	}

	@Override
	public void lostFocus() {
		this.focus = false;
		print();
	}

	@Override
	public void print() {
		// The reset attribute is needed when focus is lost, since the inverted attribute would
		// otherwise stay in effect on the terminal.
		display.print(getLeft(), getTop(), getWidth(), getHeight(), alignment, (focus ? TerminalController.formatAttribute(true, TerminalController.INVERTED) : TerminalController.formatAttribute(true, TerminalController.RESET)) + caption);
	}

	@Override
	public void keyPressed(int[] keys) {
		// 105: enter key
		if(TerminalDisplay.getKeyCode(keys) ==
				105) {
			action();
		}
	}
}
