/*
 * Builds a TMenu on a TerminalDisplay with nine buttons, a labelled text input and nine more
 * buttons. It prints the menu and registers it as the key listener in raw mode, then runs for ten
 * seconds. Each button prints its number, and submitting "exit" ends the display and the JVM.
 */
package eu.quatenia.frozencube.test.utility.terminal;

import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;
import eu.quatenia.frozencube.utility.terminal.TerminalException;
import eu.quatenia.frozencube.utility.terminal.menu.TButton;
import eu.quatenia.frozencube.utility.terminal.menu.TInput;
import eu.quatenia.frozencube.utility.terminal.menu.TLabel;
import eu.quatenia.frozencube.utility.terminal.menu.TMenu;

/**
 * Class TerminalMenuTest
 *
 */
public class TerminalMenuTest {
	
	/**
	 * Basic main function for demonstration of the menu components
	 * 
	 * @param args
	 * @throws TerminalException
	 */
	public static void main(String[] args) throws TerminalException, InterruptedException {
		TerminalDisplay d = new TerminalDisplay();
		
		d.clearScreen();
		d.setCursorVisible(false);
		
		TMenu menu = new TMenu(d, null, 0, 0, 0, 0);
		for(int i = 0; i < 9; i++) {
			final int j = i;
			// j is a final copy of i because the anonymous class cannot capture the changing loop
			// variable. The buttons sit one per row, from row 2 to 10.
			menu.add(new TButton(d, null, 0, 2 + i * 1, 0, 1, 0, "  Button " + (i + 1) + "  ") {
				@Override
				public void action() {
					System.out.println("You pressed button " + (j+1));
				}
			});
		}
		
		// The input's label is placed at column 2, row 11, between the two button groups.
		TInput in = new TInput(d, null, 0, 0, 30, 1, 
			new TLabel(d, null, 2, 11, 0, 0, "Stuff: ")) {
			@Override
			public void submit(String value) {
				// Typing exit closes the display and calls System.exit, so the program ends
				// without waiting out the sleep.
				if(value.equals("exit")) {
					try {
						d.exit();
					} catch (TerminalException e) {
						e.printStackTrace();
					}
					System.exit(0);
				}
			}
		};
		in.setEnableCharacterSet(true, TInput.SET_ALL);
		menu.add(in);
		
		for(int i = 0; i < 9; i++) {
			final int j = i;
			// The second group takes rows 12 to 20 but is numbered Button 1 to 9 again.
			menu.add(new TButton(d, null, 0, 12 + i * 1, 0, 1, 0, "  Button " + (i + 1) + "  ") {
				@Override
				public void action() {
					System.out.println("You pressed button " + (j+1));
				}
			});
		}
		
		menu.print();
		
		d.addTerminalKeyListener(menu);
		
		/* Set special mode and listen for KeyEvents */
		d.setRawMode();
		d.startPoll();
		
		// The menu works only during this ten-second wait. After it, exit ends the display.
		Thread.sleep(10000);
		
		/* Terminate display controller */
		d.exit();
	}

}
