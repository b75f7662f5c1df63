/*
 * Prints samples of each TerminalController formatting helper to standard output so they can be
 * checked by eye in a terminal. These are attribute codes 1 to 107, the eight basic colours under
 * all four flag combinations, an RGB red-green gradient, a 6x6x6 colour cube and a 24-step grey
 * ramp. Nothing is read back or asserted.
 */
package eu.quatenia.frozencube.test.utility.terminal;

import eu.quatenia.frozencube.utility.terminal.TerminalController;

/**
 * Class TerminalControllerTest
 * 
 * Test the various format functions and logic of the TerminalController
 * By printing rainbow
 * 
 */
public class TerminalControllerTest {

	
	public static void main(String[] args) {
		
		/* Format (bold, italic, underline, ...) */
		for(int i = 1; i < 108; i++) {
			// RESET is formatted after each sample, so the style of code i is followed by a reset
			// before the next line.
			System.out.println(
				TerminalController.formatAttribute(true, i) 
				+ "Number " + i
				+ TerminalController.formatAttribute(true, TerminalController.RESET) + "...");
		}
		
		/* Colors */
		for(int i = 0; i < 8; i++) {
			// The four loops cover every combination of the two boolean flags, eight colour
			// indexes each.
			System.out.println(TerminalController.formatColor8Bit(true, false, i) + "###");
		}
		for(int i = 0; i < 8; i++) {
			System.out.println(TerminalController.formatColor8Bit(true, true, i) + "###");
		}
		for(int i = 0; i < 8; i++) {
			System.out.println(TerminalController.formatColor8Bit(false, false, i) + "###");
		}
		for(int i = 0; i < 8; i++) {
			System.out.println(TerminalController.formatColor8Bit(false, true, i) + "###");
		}
		
		// Red steps by 2 and blue stays 0, giving 128 rows of 256 green shades.
		for(int r = 0; r < 256; r += 2) {
			for(int g = 0; g < 256; g++) {
				System.out.print(TerminalController.formatColorRGB(true, r, g, 0) + "\u2588");
			}
			System.out.println();
		}
		
		/* 216 colors (6 levels per channel) */
		for(int r = 0; r < 6; r++) {
			for(int g = 0; g < 6; g++) {
				for(int b = 0; b < 6; b++) {
					// Red is fixed per row, so each of the six rows holds 36 blocks for the green
					// and blue levels.
					System.out.print(TerminalController.formatColor216Bit(true, r, g, b) + "\u2588");
				}
			}
			System.out.println();
		}
		
		/* 24 stages of grey between black and white */
		System.out.print(TerminalController.formatColor8Bit(false, false, TerminalController.BLACK));
		// Indexes 0 to 23 are each printed as two characters after the black colour set just
		// before.
		for(int i = 0; i < 24; i++) {
			System.out.print(TerminalController.formatGrayscale(true, i) + "##");
		}
		
		System.out.println();
	}
	
	
}
