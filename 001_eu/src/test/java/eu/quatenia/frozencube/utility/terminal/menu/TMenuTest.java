/*
 * Checks how TMenu moves focus among its items with the arrow keys, skipping items that take no
 * focus and wrapping at both ends. It also checks that any other key goes to the focused item.
 */
package eu.quatenia.frozencube.utility.terminal.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class TMenuTest {

	private static final int[] UP = {27, '[', 'A'}, DOWN = {27, '[', 'B'};

	private final List<String> events = new ArrayList<>();

	private TItem item(String name, boolean focusable) {
		return new TItem(null, null, 0, 0, 0, 0, focusable) {
			public void gotFocus() {events.add("+" + name);}
			public void lostFocus() {events.add("-" + name);}
			public void print() {}
			public void keyPressed(int[] keys) {events.add(name + (char) keys[0]);}
		};
	}

	@Test
	public void focusSkipsItemsThatTakeNoneAndWraps() {
		TMenu menu = new TMenu(null, null, 0, 0, 0, 0);
		// A key on an empty menu must record nothing.
		menu.keyPressed(new int[] {'x'});
		menu.add(item("label", false));
		menu.add(item("A", true));
		menu.add(item("label", false));
		menu.add(item("B", true));
		menu.add(item("C", true));
		// The expected trace runs as follows. Adding A gives A the focus, and Up wraps to C. Down
		// wraps back to A past the leading label. The next Down skips the label to B, which
		// receives x.
		menu.keyPressed(UP);
		menu.keyPressed(DOWN);
		menu.keyPressed(DOWN);
		menu.keyPressed(new int[] {'x'});
		assertEquals(List.of("+A", "-A", "+C", "-C", "+A", "-A", "+B", "Bx"), events);
	}
}
