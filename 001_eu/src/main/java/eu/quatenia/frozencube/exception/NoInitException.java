package eu.quatenia.frozencube.exception;

/**
 * Class NoInitException
 *
 * This exception is thrown in a case, when 
 * the specific object is used without previous init
 */
public class NoInitException extends RuntimeException {
	
	/**
	 * Default constructor
	 */
	public NoInitException() {}
	
	/**
	 * Constructor with description
	 * 
	 * @param msg			Description of the exception
	 */
	public NoInitException(String msg) {
		// Unchecked, so callers need not declare it; the message becomes the exception's detail
		// text.
		super(msg);
	}
}
