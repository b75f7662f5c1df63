/*
 * Single-method callback receiving key codes as an int array.
 */
package eu.quatenia.frozencube.utility.terminal;

public interface TerminalKeyListener {
	void keyPressed(int keyCode[]);
}
