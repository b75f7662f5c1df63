/*
 * Routes each message to every registered PrintStream whose threshold is at least the message
 * level, as one line holding a timestamp, level name, text and the caller's class and hash code.
 * Registrations are stream/level pairs compared by value. An identical pair is stored once, but
 * the same stream at two levels is kept twice and prints twice.
 */
package eu.quatenia.frozencube.message;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.javatuples.Pair;

public class Logger {
	/**
	 * A stream registered at OFF gets nothing, because messages use levels 1 to 3.
	 */
	public static final int	OFF			= 0,
		ERROR		= 1,
		WARNING		= 2,
		INFO		= 3,
		ALL			= 4;
	
	
	/**
	 * Indexed by level; print only reads entries 1 to 3.
	 */
	private static final String[] levelNames = {
			"", "ERROR", "WARNING", "INFO", ""
	};
	
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd|HH:mm:ss");
		
	
	private Vector<Pair<PrintStream, Integer>> outputs;
	
	public Logger() {
		outputs = new Vector<Pair<PrintStream, Integer>>();
	}
	
	public void register(PrintStream stream, int level) {
		Pair<PrintStream, Integer> p = new Pair<PrintStream, Integer>(stream, level);
		if(!outputs.contains(p))
			outputs.addElement(p);
	}
	
	public void unregister(PrintStream stream, int level) {
		Pair<PrintStream, Integer> p = new Pair<PrintStream, Integer>(stream, level);
		if(outputs.contains(p))
			outputs.remove(p);
	}
	
	public void error(Object caller, Object msg) {print(caller, msg, ERROR);}
	public void warning(Object caller, Object msg) {print(caller, msg, WARNING);}
	public void info(Object caller, Object msg) {print(caller, msg, INFO);}
	
	private void print(Object caller, Object msg, int level) {
		// One timestamp is shared by every stream for the same message.
		Date now = new Date();
		for(Pair<PrintStream, Integer> p : outputs) {
			// Example: a stream at WARNING (2) gets ERROR (1) and WARNING, but not INFO (3).
			if(p.getValue1() >= level) {
				p.getValue0().println(
						"[" + dateFormat.format(now) + " " + levelNames[level] + "]"
						+ " " + msg.toString() + " @ "
						+ caller.getClass().getName() + "[" + Integer.toHexString(caller.hashCode()) + "]"
					);
			}
		}
	}
}
