/*
 * Checks that StopWatch refuses stop and delta before start, measures the start-to-stop span in
 * nanoseconds, and refuses a second stop.
 */
package eu.quatenia.frozencube.utility.time;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.quatenia.frozencube.exception.WrongUsageException;

import org.junit.jupiter.api.Test;

public class StopWatchTest {

	@Test
	public void measuresBetweenStartAndStopAndRefusesMisuse() throws InterruptedException {
		StopWatch watch = new StopWatch();
		assertThrows(WrongUsageException.class, watch::stop);
		assertThrows(WrongUsageException.class, watch::delta);
		watch.start();
		Thread.sleep(20);
		watch.stop();
		assertTrue(watch.delta() >= 20000000);
		// The pattern accepts 0.020 s to 0.099 s, so a run slower than 100 ms also fails; the text
		// is passed as the failure message.
		assertTrue(watch.toString().matches("0\\.0[2-9]\\d s"), watch.toString());
		// A stop without a new start counts as misuse.
		assertThrows(WrongUsageException.class, watch::stop);
	}
}
