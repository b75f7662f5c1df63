package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;
import eu.quatenia.frozencube.utility.terminal.TerminalKeyListener;

/**
 * This class represents a terminal item.
 * 
 * It may have a focus and thus can be printed on the screen.
 * 
 * It can listen to key events.
 * 
 */
public abstract class TItem implements TerminalKeyListener {
	
	/** position on the screen */
	private final int left;
	private final int top;
	
	/** sizing stuff */
	private final int width;
	private final int height;
	
	/**
	 * The parent is only stored, and this class never reads it.
	 */
	protected final TerminalDisplay display;
	protected final TItem parent;
	
	/**
	 * Focusability is fixed at construction. TMenu skips items that are not focusable when moving
	 * focus.
	 */
	private final boolean focusable;
	/**
	 * Every item starts visible, and nothing in this class checks the flag before printing.
	 */
	private boolean visible;
	
	/**
	 * Position and size are stored as given, with no range checks. Subclasses may override the
	 * getters, as TLabel does for a size of zero or less.
	 */
	public TItem(TerminalDisplay display, TItem parent, int left, int top, int width, int height, boolean focusable) {
		this.display = display;
		this.parent = parent;
		
		this.left = left;
		this.top = top;
		
		this.width = width;
		this.height = height;
		
		this.visible = true;
		this.focusable = focusable;
	}
	
	/** sizing getters */
	public int getLeft() {return left;}
	public int getTop() {return top;}
	public int getWidth() {return width;}
	public int getHeight() {return height;}
	
	
	/** visible getters */
	public void setVisible(boolean visible) {this.visible = visible;}
	public boolean isVisible() {return visible;}

	/** focus getter */
	public boolean isFocusable() {return focusable;}

	
	/**
	 * Ability to notify about getting the focus.
	 * Thus it is maybe important to redraw the item (changing color etc)
	 */
	public abstract void gotFocus();
	
	/**
	 * Show that you have lost your focus...
	 */
	public abstract void lostFocus();
	
	/**
	 * Print itself on the screen.
	 */
	public abstract void print();
	
	/**
	 * As it is a terminal item one may need the ability to listen to key events
	 * to perform a action. E.g. a button may submit a value to the parent...
	 */
	public abstract void keyPressed(int[] action);

}
