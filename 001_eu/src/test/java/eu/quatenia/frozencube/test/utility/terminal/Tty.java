package eu.quatenia.frozencube.test.utility.terminal;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a main of the test's own classpath in an 80x30 tmux terminal, types keys and reads the screen.
 * After the program the terminal says RESTORED when its mode is the one it had before.
 */
public class Tty implements AutoCloseable {

	/**
	 * The pid and nanoTime make the socket unique, so tests running at once never share a tmux
	 * server.
	 */
	private final String socket = "frozencube-test-" + ProcessHandle.current().pid() + "-" + System.nanoTime();

	public Tty(Class<?> main) throws IOException, InterruptedException {
		String java = System.getProperty("java.home") + "/bin/java";
		// Ignoring user config and fixing 80x30 keeps the screen layout stable. stty state is
		// saved before the program and compared after it, and RESTORED is printed only on a match.
		// The sleep keeps the pane readable afterwards.
		tmux("-f", "/dev/null", "new-session", "-d", "-x", "80", "-y", "30", "-e", "LANG=C.UTF-8",
				"s=$(stty -g); '" + java + "' -cp '" + System.getProperty("java.class.path") + "' " + main.getName()
						+ "; [ \"$s\" = \"$(stty -g)\" ] && printf \"\\nRESTORED\"; sleep 60");
	}

	public void keys(String... keys) throws IOException, InterruptedException {
		// Keys go to window 0, the only one the session has.
		List<String> args = new ArrayList<>(List.of("send-keys", "-t", "0"));
		args.addAll(Arrays.asList(keys));
		tmux(args.toArray(new String[0]));
	}

	/** the screen, with its attributes as escape sequences if escapes is true */
	public String screen(boolean escapes) throws IOException, InterruptedException {
		return escapes ? tmux("capture-pane", "-p", "-e", "-t", "0") : tmux("capture-pane", "-p", "-t", "0");
	}

	/** whether the cursor is shown */
	public boolean cursorVisible() throws IOException, InterruptedException {
		// tmux reports cursor_flag 1 when the cursor is shown.
		return tmux("display", "-p", "-t", "0", "#{cursor_flag}").trim().equals("1");
	}

	/** types the key until the screen shows the text: the program may not listen yet */
	public String type(String key, String text) throws IOException, InterruptedException {
		// Each try sends the key and waits 200 ms, then 300 ms before the next, for at most 20 s.
		for(long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(300)) {
			keys(key);
			Thread.sleep(200);
			String screen = screen(false);
			if(screen.contains(text))
				return screen;
		}
		// fail throws, and the return only satisfies the compiler.
		return fail("the terminal never showed " + text + ":\n" + screen(false));
	}

	/** the screen, once it shows the text; fails after 20 s */
	public String await(String text) throws IOException, InterruptedException {
		for(long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			String screen = screen(false);
			if(screen.contains(text))
				return screen;
		}
		return fail("the terminal never showed " + text + ":\n" + screen(false));
	}

	@Override
	public void close() throws IOException, InterruptedException {
		// Killing the server ends the session, the program and the closing sleep.
		tmux("kill-server");
	}

	private String tmux(String... args) throws IOException, InterruptedException {
		List<String> command = new ArrayList<>(List.of("tmux", "-L", socket));
		command.addAll(Arrays.asList(args));
		// stderr is merged, and the output is read to the end before waitFor, so a full pipe
		// cannot stall tmux.
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(p.getInputStream().readAllBytes(), "UTF-8");
		p.waitFor();
		return output;
	}
}
