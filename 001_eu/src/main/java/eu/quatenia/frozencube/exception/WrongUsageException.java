package eu.quatenia.frozencube.exception;

/**
 * Class WrongUsageException
 */
public class WrongUsageException extends RuntimeException {
	
	/**
	 * Default constructor
	 */
	public WrongUsageException() {}
	
	/**
	 * Constructor with description
	 * 
	 * @param msg			Description of the exception
	 */
	public WrongUsageException(String msg) {
		// Unchecked like NoInitException; the message becomes the exception's detail text.
		super(msg);
	}
}
