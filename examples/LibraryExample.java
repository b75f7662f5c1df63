import eu.quatenia.frozencube.exception.NoInitException;
import eu.quatenia.frozencube.exception.WrongUsageException;
import eu.quatenia.frozencube.message.Logger;
import eu.quatenia.frozencube.utility.settings.Setting;
import eu.quatenia.frozencube.utility.settings.Settings;
import eu.quatenia.frozencube.utility.time.DeltaClock;
import eu.quatenia.frozencube.utility.time.StopWatch;

import java.util.NoSuchElementException;

import charva.awt.event.KeyEvent;
import charva.awt.util.ConstrainedTextField;

/**
 * The library calls in short: Logger, Settings, StopWatch, DeltaClock and the CHARVA text fields (on stubs/).
 * See README.md for the command that runs it
 */
public class LibraryExample {

	public static void main(String[] args) throws InterruptedException {
		/* Logger: each stream gets the messages of its level and above */
		Logger log = new Logger();
		// System.out takes every level and System.err only errors, so the error reaches both.
		log.register(System.out, Logger.ALL);
		log.register(System.err, Logger.ERROR);
		log.info(log, "info goes to System.out only");
		log.error(log, "an error goes to System.out and System.err");
		// System.err remains registered, but the warning is below ERROR, so nobody prints it.
		log.unregister(System.out, Logger.ALL);
		log.warning(log, "after unregister nobody gets this warning");

		/* Settings: typed values */
		Settings settings = new Settings();
		settings.put("width", new Setting(Setting.Type.Integer, 80));
		System.out.println("width = " + settings.get("width").getInteger());
		try {
			// A getter of another type throws instead of converting.
			settings.get("width").getString();
		} catch(WrongUsageException e) {
			System.out.println("WrongUsageException: " + e.getMessage());
		}
		try {
			settings.get("height");
		} catch(NoSuchElementException e) {
			System.out.println("NoSuchElementException: " + e.getMessage());
		}

		/* StopWatch and DeltaClock */
		StopWatch watch = new StopWatch();
		try {
			watch.stop();
		} catch(WrongUsageException e) {
			System.out.println("WrongUsageException: " + e.getMessage());
		}
		DeltaClock clock = new DeltaClock();
		try {
			clock.delta();
		} catch(NoInitException e) {
			System.out.println("NoInitException: " + e.getMessage());
		}
		// The clock starts before the watch, so fullDelta covers at least the 250 ms sleep.
		clock.init();
		watch.start();
		Thread.sleep(250);
		watch.stop();
		System.out.println("stopwatch: " + watch + " (" + watch.delta() + " ns)");
		// Nanoseconds divided by 1 000 000 give milliseconds.
		System.out.println("delta clock: " + clock.delta() / 1000000 + " ms, full " + clock.fullDelta() / 1000000 + " ms");

		/* ConstrainedTextField: letters become capitals, past the length a key is refused with a beep */
		ConstrainedTextField field = new ConstrainedTextField(4);
		// "frozen" in a field of 4 gives FROZ. e and n are refused, with a beep each.
		for(char c : "frozen".toCharArray())
			field.processKeyEvent(new KeyEvent(c));
		System.out.println("\ntext field: " + field.getText());
	}
}
