/*
 * Checks that a Setting keeps the type it was made with. Getters of another type throw
 * WrongUsageException, and a value of the wrong type is refused at construction. Settings.get
 * throws NoSuchElementException for an unknown id.
 */
package eu.quatenia.frozencube.utility.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.quatenia.frozencube.exception.WrongUsageException;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

public class SettingsTest {

	@Test
	public void valuesKeepTheirTypeAndUnknownIdsThrow() {
		Settings settings = new Settings();
		settings.put("speed", new Setting(Setting.Type.Double, 1.5));
		settings.put("any", new Setting(Setting.Type.Object, 'x'));
		assertEquals(1.5, settings.get("speed").getDouble());
		assertEquals('x', settings.get("any").getObject());
		assertThrows(WrongUsageException.class, () -> settings.get("speed").getFloat());
		// Type Object holding a Character still refuses getChar.
		assertThrows(WrongUsageException.class, () -> settings.get("any").getChar());
		assertThrows(WrongUsageException.class, () -> new Setting(Setting.Type.Integer, 1L));
		assertThrows(NoSuchElementException.class, () -> settings.get("size"));
	}
}
