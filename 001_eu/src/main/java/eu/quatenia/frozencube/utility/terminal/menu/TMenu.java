/*
 * Keeps an ordered list of child items and the index of the focused one, or -1 for none. Two keys
 * move focus backward or forward through the focusable children and wrap around at the ends. Every
 * other key goes to the focused child. Printing draws each child in list order. add, remove,
 * keyPressed and rotateFocus are synchronized on the menu.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;

import java.util.Vector;

/**
 * A simple menu item.
 *
 */
public class TMenu extends TItem {
	
	private Vector<TItem> items;
	private int focus;
	
	public TMenu(TerminalDisplay display, TItem parent, int left, int top, int width, int height) {
		super(display, parent, left, top, width, height, true);
		this.items = new Vector<TItem>();
		this.focus = -1;
	}

	public synchronized void add(TItem item) {
		items.addElement(item);
		// Only the first focusable item added gets focus. Non-focusable items leave focus at -1,
		// so a later add tries again.
		if(focus == -1) rotateFocus(true);
	}

	public synchronized void remove(TItem item) {
		if(!items.contains(item)) return;
		items.remove(item);
		// Focus resets to -1 without a lostFocus call. Other keys are then dropped until a focus
		// key picks the first focusable item again.
		focus = -1;
	}
	
	public synchronized void remove(int index) {
		if(items.size() <= index) return;
		items.remove(index);
		focus = -1;
	}
	
	public void gotFocus() {}
	public void lostFocus() {}
	
	public void print() {
		for(int i = 0; i < items.size(); i++) 
			items.get(i).print();
	}
	
	public synchronized void keyPressed(int[] keys) {
		int key = TerminalDisplay.getKeyCode(keys);
		
		switch(key) {
		case 108 :
			// move focus backward
			rotateFocus(false);
			break;

		case 109 :
			// move focus forward
			rotateFocus(true);
			break;

		default :
			if(focus != -1) 
				items.get(focus).keyPressed(keys);
			break;
		}
	}

	private synchronized void rotateFocus(boolean forward) {
		if(focus == -1) { 
			for(int i = 0; i < items.size(); i++) 
				if(items.get(i).isFocusable()) {
					focus = i;
					items.get(i).gotFocus();
					return;
			}
			return;
			
		} else {
			// The old item is told first. If no other item is focusable, the loop comes back to
			// oldFocus and gives it focus again.
			items.get(focus).lostFocus();
			int oldFocus = focus;
			do {
				// Adding size-1 and taking the remainder steps back one without going negative:
				// with 3 items, going back from 0 gives (0+2)%3 = 2.
				focus = (focus + (forward ? 1 : items.size() - 1)) % items.size();
				if(items.get(focus).isFocusable()) {
					items.get(focus).gotFocus();
					return;
				}
			} while(focus != oldFocus);
		}
	}
	
}
