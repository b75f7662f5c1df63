/*
 * Draws a focusable caption in its box, inverted while it has focus and with attributes reset
 * otherwise, and runs the subclass's action on the submit key. Focus calls from the owning
 * container set the flag and redraw at once.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalController;
import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

/**
 * A simple button
 *
 */
public abstract class TButton extends TItem {

	private boolean focus;
	private int alignment;
	private String caption;

	public TButton(TerminalDisplay display, TItem parent, int left, int top, int width, int height, int alignment, String caption) {
		super(display, parent, left, top, width, height, true);
		this.alignment = alignment;
		this.caption = caption;
		this.focus = false;
	}
	
	public void gotFocus() {
		focus = true;
		print();
	}
	
	public void lostFocus() {
		focus = false;
		print();
	}
	
	public void print() {
		// The attribute code goes in front of the caption, so the whole caption takes that style.
		// The focus flag must already be set, as gotFocus and lostFocus do before they print.
		display.print(getLeft(), getTop(), getWidth(), getHeight(), alignment, (focus ? TerminalController.formatAttribute(true, TerminalController.INVERTED) : TerminalController.formatAttribute(true, TerminalController.RESET)) + caption);
	}

	public void keyPressed(int[] keys) {
		// 105: submit key
		if(TerminalDisplay.getKeyCode(keys) == 105) {
			action();
		}
	}
	
	/**
	 * Only keyPressed calls this, and the button keeps no result of its own.
	 */
	public abstract  void action();

}
