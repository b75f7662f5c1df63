package eu.quatenia.frozencube.utility.terminal;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.javatuples.Pair;

/**
 * Class TerminalDisplay
 * 
 * Draws on the terminal (System.out) and reads its keys (System.in).
 * Positions are 1-based: x is the column, y the row.
 */
public class TerminalDisplay {
	
	/*
	 * Characters of the key codes 0-94: a-z, A-Z, 0-9, space and the ASCII punctuation
	 */
	private static final String KEY_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
														+ " !\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";
	
	/*
	 * Names of the key codes from 104 on
	 */
	private static final String[] KEY_NAMES = {"backspace", "enter", null, null, "up", "down", "left", "right"};
	private static final int KEY_BACKSPACE = 104;
	private static final int KEY_ENTER = 105;
	private static final int KEY_UP = 108;
	
	/*
	 * An escape sequence, which takes no width on the screen
	 */
	private static final Pattern ESCAPE_SEQUENCE = Pattern.compile(TerminalController.ESCAPE_CHAR + "\\[[0-?]*[ -/]*[@-~]");
	
	private final List<TerminalKeyListener> listeners = new CopyOnWriteArrayList<>();
	private volatile boolean polling = false;
	
	/*
	 * stty settings of the terminal before setRawMode()
	 */
	private String savedMode = null;
	
	/**
	 * Function print()
	 * Print lines at (x, y + i), each aligned within the width and padded with spaces
	 * @param width				int 0 for the widest line
	 * @param height			int 0 for the number of lines
	 * @param alignment		int 0 left, 1 centred, 2 right
	 */
	public synchronized void print(int x, int y, int width, int height, int alignment, String[] lines) {
		if(width == 0) {
			for(String line : lines) {
				width = Math.max(width, visibleLength(line));
			}
		}
		if(height == 0) {
			height = lines.length;
		}
		
		StringBuilder s = new StringBuilder();
		for(int i = 0; i < height; i++) {
			String line = i < lines.length ? lines[i] : "";
			int space = Math.max(0, width - visibleLength(line));
			int before = alignment == 1 ? space / 2 : (alignment == 2 ? space : 0);
			s.append(position(x, y + i)).append(" ".repeat(before)).append(line)
				.append(TerminalController.formatAttribute(true, TerminalController.RESET)).append(" ".repeat(space - before));
		}
		write(s);
	}
	
	/**
	 * Function print()
	 * Print a text, split at '\n', see print(int, int, int, int, int, String[])
	 */
	public void print(int x, int y, int width, int height, int alignment, String text) {
		print(x, y, width, height, alignment, text.split("\n"));
	}
	
	/**
	 * Function print()
	 * Print the symbol at each position (x, y)
	 */
	public synchronized void print(Vector<Pair<Integer, Integer>> positions, String symbol) {
		StringBuilder s = new StringBuilder();
		for(Pair<Integer, Integer> p : positions) {
			s.append(position(p.getValue0(), p.getValue1())).append(symbol);
		}
		write(s);
	}
	
	/**
	 * Function clear()
	 * Blank the rectangle of width x height at (x, y)
	 */
	public synchronized void clear(int x, int y, int width, int height) {
		StringBuilder s = new StringBuilder();
		for(int i = 0; i < height; i++) {
			s.append(position(x, y + i)).append(" ".repeat(width));
		}
		write(s);
	}
	
	public synchronized void clearScreen() {
		write(TerminalController.formatCommand(TerminalController.CLEAR_SCREEN));
	}
	
	public synchronized void setCursorVisible(boolean visible) {
		write(TerminalController.formatCommand(visible ? TerminalController.SHOW_CURSOR : TerminalController.HIDE_CURSOR));
	}
	
	public synchronized void setCursorPosition(int x, int y) {
		write(position(x, y));
	}
	
	/**
	 * Function setRawMode()
	 * Set the controlling terminal to raw mode without echo; exit() gives it back its mode
	 * @throws TerminalException	if the mode can't be set
	 */
	public synchronized void setRawMode() throws TerminalException {
		if(savedMode == null) {
			savedMode = stty("-g");
		}
		stty("raw", "-echo", "opost");
	}
	
	/**
	 * Function getTtyDimensions()
	 * @return Pair of columns and rows of the terminal
	 * @throws TerminalException	if they can't be read
	 */
	public Pair<Integer, Integer> getTtyDimensions() throws TerminalException {
		String[] size = stty("size").split(" ");
		try {
			int rows = Integer.parseInt(size[0]);
			int columns = Integer.parseInt(size[1]);
			if(rows > 0 && columns > 0) {
				return new Pair<>(columns, rows);
			}
		} catch(RuntimeException e) {}
		throw new TerminalException("Unable to read the terminal size: " + String.join(" ", size));
	}
	
	public void addTerminalKeyListener(TerminalKeyListener listener) {
		listeners.add(listener);
	}
	
	/**
	 * Function startPoll()
	 * Start a daemon thread which reads System.in and hands each key with a code to the listeners
	 */
	public void startPoll() {
		polling = true;
		Thread poll = new Thread(() -> {
			byte[] buffer = new byte[256];
			try {
				int n;
				while(polling && (n = System.in.read(buffer)) != -1) {
					for(int i = 0; i < n && polling;) {
						int[] keys = new int[keyLength(buffer, i, n)];
						for(int k = 0; k < keys.length; k++) {
							keys[k] = buffer[i++] & 0xFF;
						}
						if(getKeyCode(keys) != -1) {
							for(TerminalKeyListener listener : listeners) {
								listener.keyPressed(keys);
							}
						}
					}
				}
			} catch(IOException e) {
				e.printStackTrace();
			}
		}, "TerminalDisplay poll");
		poll.setDaemon(true);
		poll.start();
	}
	
	/**
	 * Function exit()
	 * Stop the poll, give the terminal back its mode, show the cursor and reset the attributes
	 * @throws TerminalException	if the mode can't be restored
	 */
	public synchronized void exit() throws TerminalException {
		polling = false;
		write(TerminalController.formatCommand(TerminalController.SHOW_CURSOR) 
				+ TerminalController.formatAttribute(true, TerminalController.RESET));
		if(savedMode != null) {
			stty(savedMode);
			savedMode = null;
		}
	}
	
	/**
	 * Function getKeyCode()
	 * @param keys				int[] values of one key as read from the terminal
	 * @return int 0-25 a-z, 26-51 A-Z, 52-61 0-9, 62-94 space and punctuation, 104 backspace, 105 enter,
	 * 108 up, 109 down, 110 left, 111 right; -1 for a key without code
	 */
	public static int getKeyCode(int[] keys) {
		if(keys.length == 1) {
			switch(keys[0]) {
				case 8:
				case 127: return KEY_BACKSPACE;
				case '\r':
				case '\n': return KEY_ENTER;
				default: return KEY_CHARACTERS.indexOf(keys[0]);
			}
		}
		
		/* Arrows: ESC [ A-D or ESC O A-D */
		if(keys.length == 3 && keys[0] == TerminalController.ESCAPE_CHAR && (keys[1] == '[' || keys[1] == 'O')) {
			int arrow = "ABDC".indexOf(keys[2]);
			if(arrow != -1) {
				return KEY_UP + arrow;
			}
		}
		return -1;
	}
	
	/**
	 * Function getKeyString()
	 * @param keyCode			int as returned by getKeyCode()
	 * @return String the character of the codes 0-94, the name of the others, or "" for none
	 */
	public static String getKeyString(int keyCode) {
		if(keyCode >= 0 && keyCode < KEY_CHARACTERS.length()) {
			return String.valueOf(KEY_CHARACTERS.charAt(keyCode));
		}
		if(keyCode >= KEY_BACKSPACE && keyCode < KEY_BACKSPACE + KEY_NAMES.length && KEY_NAMES[keyCode - KEY_BACKSPACE] != null) {
			return KEY_NAMES[keyCode - KEY_BACKSPACE];
		}
		return "";
	}
	
	/*
	 * Number of bytes of the key at start: an escape sequence, an UTF-8 character or a single byte
	 */
	private static int keyLength(byte[] buffer, int start, int end) {
		int i = start + 1;
		if(buffer[start] == TerminalController.ESCAPE_CHAR && i < end && (buffer[i] == '[' || buffer[i] == 'O')) {
			/* a sequence ends with a byte from '@' to '~' */
			for(i++; i < end && (buffer[i] < '@' || buffer[i] > '~'); i++);
			return Math.min(i + 1, end) - start;
		}
		if((buffer[start] & 0xC0) == 0xC0) {
			while(i < end && (buffer[i] & 0xC0) == 0x80) {
				i++;
			}
		}
		return i - start;
	}
	
	private static String position(int x, int y) {
		return TerminalController.formatCommand(TerminalController.CURSOR_POSITION, x - 1, y - 1);
	}
	
	private static int visibleLength(String line) {
		String text = ESCAPE_SEQUENCE.matcher(line).replaceAll("");
		return text.codePointCount(0, text.length());
	}
	
	private static void write(CharSequence s) {
		System.out.print(s);
		System.out.flush();
	}
	
	/*
	 * Run stty on the controlling terminal
	 */
	private static String stty(String... args) throws TerminalException {
		String[] command = new String[args.length + 1];
		command[0] = "stty";
		System.arraycopy(args, 0, command, 1, args.length);
		try {
			Process p = new ProcessBuilder(command).redirectInput(new File("/dev/tty")).redirectErrorStream(true).start();
			String output = new String(p.getInputStream().readAllBytes()).trim();
			if(p.waitFor() != 0) {
				throw new TerminalException(output);
			}
			return output;
		} catch(IOException | InterruptedException e) {
			throw new TerminalException(e.getMessage());
		}
	}
}
