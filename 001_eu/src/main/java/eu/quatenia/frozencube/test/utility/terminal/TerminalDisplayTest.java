/*
 * Draws a double-line frame of 50 by 25 cells with TerminalDisplay and prints three sample strings
 * at fixed positions. It then switches to raw mode and prints the name of each pressed key for
 * five seconds before exiting. The frame is built from position lists for the edges and single
 * prints for the corners.
 */
package eu.quatenia.frozencube.test.utility.terminal;

import eu.quatenia.frozencube.utility.terminal.TerminalController;
import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;
import eu.quatenia.frozencube.utility.terminal.TerminalException;
import eu.quatenia.frozencube.utility.terminal.TerminalKeyListener;
import eu.quatenia.frozencube.utility.terminal.UnicodeSymbols;

import java.util.Vector;

import org.javatuples.Pair;

/**
 * General testing...
 */
public class TerminalDisplayTest implements UnicodeSymbols {
	
	public static void main(String[] args) throws InterruptedException, TerminalException {
		int x = 50;
		int y = 25;
		
		/* Create DisplayController */
		TerminalDisplay d = new TerminalDisplay();
		
		/* Clear screen */
		d.clearScreen();
		
		/* Create working area on tty */
		Vector<Pair<Integer, Integer>> positions = new Vector<>();
		// The top and bottom edges span columns 2 to 49, leaving columns 1 and 50 for the corners.
		for(int i = 2; i < x; i++) {
			positions.addElement(new Pair<>(i, 1));
			positions.addElement(new Pair<>(i, y));
		}
		d.print(positions, SYMBOLS_BORDER_DOUBLELINE[SYMBOL_INDEX_HORIZONTAL]);

		positions.clear();
		// The left and right edges fill rows 2 to 24 between the corners.
		for(int i = 2; i < y; i++) {
			positions.addElement(new Pair<>(1, i));
			positions.addElement(new Pair<>(x, i));
		}
		d.print(positions, SYMBOLS_BORDER_DOUBLELINE[SYMBOL_INDEX_VERTICAL]);

		// The corners go on the four extreme cells (1,1), (50,1), (1,25) and (50,25).
		d.print(1, 1, 1, 1, 
				0, SYMBOLS_BORDER_DOUBLELINE[SYMBOL_INDEX_TOP_LEFT]);
		d.print(x, 1, 1, 1, 
				0, SYMBOLS_BORDER_DOUBLELINE[SYMBOL_INDEX_TOP_RIGHT]);
		d.print(1, y, 1, 1, 
				0, SYMBOLS_BORDER_DOUBLELINE[SYMBOL_INDEX_BOTTOM_LEFT]);
		d.print(x, y, 1, 1, 
				0, SYMBOLS_BORDER_DOUBLELINE[SYMBOL_INDEX_BOTTOM_RIGHT]);
		
		d.print(40, 3, 
				0, 
				0, 
				0, 
				"ABCDEFGHIJKLMN");
		
		d.print(5, 5, 
				0, 
				0, 
				1, 
				"Welcome to the Terminal-Display\n-------------------------------\nThis will be very cool :)");
		
		// A red colour code from TerminalController is embedded in the middle of the text.
		d.print(2, 2, 
				0, 
				0, 
				2, 
				"Hallo \u2588 " 
						+ TerminalController.formatColor8Bit(true, false, TerminalController.RED) 
						+ "Welt!");
		
		System.out.println("94, 95, 98");
		
		/* Set special mode and listen for KeyEvents */
		d.setRawMode();
		d.startPoll();
		d.addTerminalKeyListener(new TerminalKeyListener() {
			@Override
			public void keyPressed(int[] keys) {
				// The raw key array is reduced to a code by getKeyCode, and the string
				// getKeyString returns for it is printed.
				System.out.println("You pressed " 
						+ TerminalDisplay.getKeyString(TerminalDisplay.getKeyCode(keys)));
			}
		});
		
		// Key presses are handled by the listener while the main thread sleeps. Afterwards exit
		// ends the display session.
		Thread.sleep(5000);
		
		d.exit();
	}
}
