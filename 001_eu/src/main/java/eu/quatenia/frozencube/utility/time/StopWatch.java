/*
 * Times one interval at a time in nanoseconds. stop stores the elapsed time and clears the start,
 * so a second stop without a new start throws. The stored delta stays in place through later
 * starts until the next stop.
 */
package eu.quatenia.frozencube.utility.time;

import java.util.Locale;

import eu.quatenia.frozencube.exception.WrongUsageException;

/**
 * A classic stopwatch.
 * 
 */
public class StopWatch {

	private long start;
	private long delta;

	public StopWatch() {
		this.start = -1;
		this.delta = -1;
	}

	private long getTime() {
		return System.nanoTime();
	}

	/**
	 * Calling start again before stop only moves the start mark.
	 */
	public void start() {
		start = getTime();
	}

	public void stop() {
		if (start == -1) {
			throw new WrongUsageException("Can't stop measurement without a start");
		} else {
			delta = getTime() - start;
			start = -1;
		}
	}

	public long delta() {
		if (delta == -1) {
			throw new WrongUsageException("Can't return the time, if no time was measured");
		}

		return delta;
	}

	/**
	 * Whole seconds come from integer division and milliseconds from the remainder. For example,
	 * 2345678901 ns gives 2 and 345, shown as "2.345 s", and the part below a millisecond is
	 * dropped.
	 */
	public String toString() {
		// milliseconds are padded to three digits so 1.005 s isn't shown as 1.5 s
		return (delta / 1000000000) + "." + String.format(Locale.ROOT, "%03d", delta % 1000000000 / 1000000)
				+ " s";
	}

}
