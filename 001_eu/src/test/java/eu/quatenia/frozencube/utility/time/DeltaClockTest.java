/*
 * Checks that DeltaClock refuses delta and fullDelta before init, then that delta counts
 * nanoseconds since the previous call while fullDelta keeps counting from init.
 */
package eu.quatenia.frozencube.utility.time;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.quatenia.frozencube.exception.NoInitException;

import org.junit.jupiter.api.Test;

public class DeltaClockTest {

	@Test
	public void deltaSinceTheLastCallFullDeltaSinceInit() throws InterruptedException {
		DeltaClock clock = new DeltaClock();
		assertThrows(NoInitException.class, clock::delta);
		assertThrows(NoInitException.class, clock::fullDelta);
		clock.init();
		// 20 ms is 20000000 ns, the bound used by the asserts below.
		Thread.sleep(20);
		assertTrue(clock.delta() >= 20000000);
		long delta = clock.delta();
		// A second call straight after the first is far under 20 ms, so each delta call restarts
		// its span.
		assertTrue(delta < 20000000);
		assertTrue(clock.fullDelta() >= 20000000);
	}
}
