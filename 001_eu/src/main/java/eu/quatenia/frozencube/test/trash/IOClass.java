package eu.quatenia.frozencube.test.trash;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class IOClass
 *
 */
public class IOClass {
	
	/*
	 * SimpleDateFormat used for date formating
	 */
	private static final SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd|HH:mm:ss");
	
	/**
	 * Function log()
	 * 
	 * @param sender			Object
	 * @param msg					Object
	 * @return void
	 */
	public static void log(Object sender, Object msg) {
		// Same layout as Logger output but with no level tag; the caller's simple class name
		// follows on a second line.
		System.out.println(prefix() + " " + msg.toString() + " @ " 
												+ sender.getClass().getName() + "[" + Integer.toHexString(sender.hashCode()) + "]");
		System.out.println(sender.getClass().getSimpleName());
	}
	
	/**
	 * Function prefix()
	 * 
	 * @return String			current date in brackets
	 */
	private static String prefix() {
		// Formats the current time on each call.
		return "[" + df.format(new Date()) + "]";
	}

}
