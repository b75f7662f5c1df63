/*
 * Checked exception with an optional message; callers must catch or declare it.
 */
package eu.quatenia.frozencube.utility.terminal;

public class TerminalException extends Exception {
	private static final long serialVersionUID = 1L;

	public TerminalException(){
		
	}
	
	public TerminalException(String message){	
		super(message);
	}
}
