/*
 * Measures intervals in nanoseconds from System.nanoTime, and init must run first. delta returns
 * the time since the last init, delta or fullDelta call. fullDelta returns the time since init.
 */
package eu.quatenia.frozencube.utility.time;

import eu.quatenia.frozencube.exception.NoInitException;

/**
 * Clock class to measure delta, sequential since the clock was initialized.
 * 
 */
public class DeltaClock {

	private long start;
	private long last;

	public DeltaClock() {
		this.start = -1;
		this.last = -1;
	}

	private long getTime() {
		return System.nanoTime();
	}

	public void init() {
		start = getTime();
		last = start;
	}

	public long delta() {
		if (last == -1) {
			throw new NoInitException("Delta clock was not initialized");
		}

		long now = getTime();
		long delta = now - last;
		last = now;

		return delta;
	}

	public long fullDelta() {
		if (start == -1) {
			throw new NoInitException("Delta clock was not initialized");
		}

		// This also moves the last mark, so the next delta counts from this call.
		last = getTime();
		return last - start;
	}

}
