/*
 * Runs a piece of code with System.out swapped for a UTF-8 stream into memory, and returns what
 * the code printed as a string.
 */
package eu.quatenia.frozencube;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * What a piece of code prints on System.out
 */
public class Capture {

	public interface Code {
		void run() throws Exception;
	}

	public static String out(Code code) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}
}
