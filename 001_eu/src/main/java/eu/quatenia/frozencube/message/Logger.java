package eu.quatenia.frozencube.message;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.javatuples.Pair;

/**
 * Sends each message to every registered stream whose level is at least the message level.
 */
public class Logger {
	
	/*
	 * Log levels
	 */
	public static final int OFF 							= 0;
	/**
	 * Higher values are more verbose: a stream at INFO also gets ERROR and WARNING, and a stream
	 * at OFF gets nothing because every message level is at least 1.
	 */
	public static final int ERROR 						= 1;
	public static final int WARNING 					= 2;
	public static final int INFO 							= 3;
	public static final int ALL 							= 4;
	
	/*
	 * Level specific prefixes
	 */
	private static final String[] levelNames 	= {"", "ERROR", "WARNING", "INFO", ""};
	
	/*
	 * SimpleDateFormat used for date formating
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd|HH:mm:ss");

	/*
	 * Contains pairs of PrintStreams as first and their respective output level as second
	 */
	private Vector<Pair<PrintStream, Integer>> outputs = new Vector<>();
	
	/**
	 * Function register()
	 * Register any PrintStream for the use
	 * @param stream			PrintStream 
	 * @param level				int Log level
	 * @return void
	 */
	public void register(PrintStream stream, int level) {
		// Pairs compare by both stream and level, so one stream registered under two levels is
		// kept twice and prints each message twice.
		Pair<PrintStream, Integer> p = new Pair<>(stream, level);
		if(!outputs.contains(p)) {
			outputs.addElement(p);
		}
	}
	
	/**
	 * Function unregister()
	 * Unregister any PrintStream
	 * @param stream			PrintStream 
	 * @param level				int Log level
	 * @return void
	 */
	public void unregister(PrintStream stream, int level) {
		// The level must match the one given to register, otherwise no pair matches and nothing is
		// removed.
		Pair<PrintStream, Integer> p = new Pair<>(stream, level);
		if(outputs.contains(p)) {
			outputs.remove(p);
		}
	}
	
	/**
	 * Function error()
	 * Print any message to PrintStreams which supports error level
	 * @param caller			Object (for better debugging purposes)
	 * @param msg					Object
	 */
	public void error(Object caller, Object msg) {
		print(caller, msg, ERROR);
	}
	
	/**
	 * Function warning()
	 * Print any message to PrintStreams which supports warning level
	 * @param caller			Object (for better debugging purposes)
	 * @param msg					Object
	 */
	public void warning(Object caller, Object msg) {
		print(caller, msg, WARNING);
	}
	
	/**
	 * Function info()
	 * Print any message to PrintStreams which supports info level
	 * @param caller			Object (for better debugging purposes)
	 * @param msg					Object
	 */
	public void info(Object caller, Object msg) {
		print(caller, msg, INFO);
	}
	
	/**
	 * Function print()
	 * Print any message to PrintStreams
	 * @param caller			Object (for better debugging purposes)
	 * @param msg					Object
	 * @param level				int message
	 */
	private void print(Object caller, Object msg, int level) {
		// One timestamp per call, so every stream shows the same time for the same message.
		Date now = new Date();
		for(Pair<PrintStream, Integer> p : outputs) {
			// The level also indexes levelNames, so it must stay within 0 to 4.
			if(p.getValue1() >= level) {
				p.getValue0().println("[" + dateFormat.format(now) + " " + levelNames[level] + "] " + msg.toString() + " @ " 
														+ caller.getClass().getName() + "[" + Integer.toHexString(caller.hashCode()) + "]");
			}
		}
	}
}
