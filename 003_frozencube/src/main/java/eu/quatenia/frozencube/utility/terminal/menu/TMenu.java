/*
 * Groups items, draws them in order, and sends key presses to the focused item. Key codes 108 and
 * 109 move focus backward or forward, wrapping around and skipping items that are not focusable.
 * The methods that change items or focus are synchronized on the menu.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

import java.util.Vector;

public class TMenu extends TItem {

	
	private Vector<TItem> 				items;
	
	/**
	 * Index of the focused item, or -1 when no item has focus.
	 */
	private int							focus = -1;
	
	
	public TMenu(TerminalDisplay display, TItem parent, final int left, final int top, final int width, final int height) {
		super(display, parent, left, top, width, height, true);
		
		items = new Vector<TItem>();
	}
	
	
	public synchronized void add(TItem item) {
		items.addElement(item);
		// Only takes focus if this or an earlier item is focusable; otherwise focus stays -1 until
		// a later add.
		if(focus == -1)
			rotateFocus(true);
	}
	
	public synchronized void remove(TItem item) {
		if(!items.contains(item))
			return;
		
		items.remove(item);
		// The removed item gets no lostFocus call. The next rotation starts again from the first
		// focusable item, whatever its direction.
		focus = -1;
	}
	
	public synchronized void remove(int index) {
		if(items.size() <= index)
			return;
		
		items.remove(index);
		focus = -1;
	}


	@Override
	public void gotFocus() {
		
	}


	@Override
	public void lostFocus() {
		
	}


	@Override
	public void print() {
		for(int i = 0; i < items.size(); i++) {
			items.get(i).print();
		}
	}
	
	
	@Override
	public synchronized void keyPressed(int[] keys) {
		final int keyCode = TerminalDisplay.getKeyCode(keys);
		// 108 moves the focus to the previous item, 109 to the next one
		switch(keyCode) {
			case 108: rotateFocus(false); break;
			case 109: rotateFocus(true); break;
			
			default: if(focus != -1) items.get(focus).keyPressed(keys);
		}
	}
	
	
	private synchronized void rotateFocus(final boolean forward) {
		if(focus == -1) {
			for(int i = 0; i < items.size(); i++) {
				if(items.get(i).isFocusable()) {
					focus = i;
					items.get(i).gotFocus();
					return;
				}
			}
			return;
		}
		
		items.get(focus).lostFocus();
		int oldFocus = focus;
		do {
			// Example with three items: going backward from 0 gives (0 + 3 - 1) % 3 = 2.
			focus = (forward ? ((focus + 1) % items.size()) : ((focus + items.size() - 1) % items.size()));
			
			// If no other item is focusable, the loop comes back to the old item and gives it
			// focus again.
			if(items.get(focus).isFocusable()) {
				items.get(focus).gotFocus();
				return;
			}
		} while(focus != oldFocus);
	}
}
