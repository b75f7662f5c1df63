/*
 * Times an interval with System.nanoTime: start() records a start point, stop() stores the elapsed
 * nanoseconds, and delta() or toString() report them. The value -1 means "not started" or "nothing
 * measured".
 */
package eu.quatenia.frozencube.utility.time;

import eu.quatenia.frozencube.exception.WrongUsageException;

public class StopWatch {
    private long start = -1;
    private long delta = -1;

    private long getTime() {
        return System.nanoTime();
    }

    public void start() {
        start = getTime();
    }

    public void stop() {
        if (start == -1) {
            throw new WrongUsageException("Can't stop measurement without a start");
        }

        delta = getTime() - start;

        // Clearing start makes a second stop() throw until start() is called again.
        start = -1;
    }

    public long delta() {
        if (delta == -1) {
            throw new WrongUsageException("Can't return the time, if no time was measured");
        }

        return delta;
    }

    //Formatting
    @Override
    public String toString() {
        // Truncates to milliseconds, e.g. 1234567890 ns gives "1.234 s".
        return "" + delta / 1000000000 + "." + String.format("%03d", (delta % 1000000000) / 1000000) + " s";
    }

}
