/*
 * Holds caption text split at newlines and draws every line inside its box. It never takes focus,
 * so its key and focus methods do nothing.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

/**
 * Simple text label
 *
 */
public class TLabel extends TItem {

	private String[] captionLines;
	private int alignment;

	public TLabel(TerminalDisplay display, TItem parent, int left, int top, int width, int height, String caption) {
		super(display, parent, left, top, width, height, false);
		this.alignment = 0;
		this.captionLines = caption.split("\n");
	}

	public void setAlignment(int alignment) {
		// Values outside 0 to 2 are ignored and the previous alignment stays.
		if(alignment < 0 || alignment > 2) return;
		this.alignment = alignment;
	}
	
	/**
	 * A positive width from the constructor wins. Otherwise the width is the longest caption line,
	 * so "ab\ncdef" gives 4.
	 */
	public int getWidth() {
		if(super.getWidth() > 0) return super.getWidth();
		if(captionLines == null || captionLines.length == 0) return 0;

		int max = captionLines[0].length();
		
		for(int i = 1; i < captionLines.length; i++) {
			int len = captionLines[i].length();
			if(len > max) max = len;
		}
		
		return max;
	}
	
	/**
	 * The same fallback applies here: a height of zero or less gives one row per caption line.
	 */
	public int getHeight() {
		if(super.getHeight() > 0) return super.getHeight();
		if(captionLines == null) return 0;
		return captionLines.length;
	}
	
	public void print() {
		display.print(getLeft(), getTop(), getWidth(), getHeight(), alignment , captionLines);
	}

	public void keyPressed(int[] action) {}
	public void gotFocus() {}
	public void lostFocus() {}
	
}
