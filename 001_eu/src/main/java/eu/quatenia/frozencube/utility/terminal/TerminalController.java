/*
 * Stateless static helpers that build ANSI escape strings for attributes, colors, cursor, scroll
 * and erase commands. They also render an image as colored text. The int command ids are only
 * selectors: the formatCommand overloads map them to the letter sent to the terminal. The
 * one-argument overload fills in default counts by calling the two-argument one.
 */
package eu.quatenia.frozencube.utility.terminal;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.PrintStream;

public class TerminalController {
	/**
	 * ESC, the first character of every sequence built below.
	 */
	public static final char ESCAPE_CHAR = (char)0x1B;
	
	/*					 ATTRIBUTES					 */
	public static final int RESET      				= 0x00;
	public static final int BOLD	   				= 0x01;
	public static final int DIM						= 0x02;
	public static final int ITALIC					= 0x03;
	public static final int UNDERLINED				= 0x04;
	public static final int BLINK_SLOW				= 0x05;
	public static final int BLINK_RAPID				= 0x06;
	public static final int INVERTED				= 0x07;
	public static final int CONCEIL					= 0x08;
	public static final int CROSSED_OUT				= 0x09;
	
	/*					 8-BIT COLORS				 */
	public static final int BLACK	   				= 0x00;
	public static final int RED						= 0x01;
	public static final int GREEN					= 0x02;
	public static final int YELLOW					= 0x03;
	public static final int BLUE					= 0x04;
	public static final int MAGENTA					= 0x05;
	public static final int CYAN					= 0x06;
	public static final int WHITE					= 0x07;
	
	public static final int DEFAULT					= 0x09;
	
	/*			 	COMMANDS		 			 	 */
	public static final int CURSOR_UP				= 10;
	public static final int CURSOR_DOWN				= 11;
	public static final int CURSOR_FORWARD			= 12;
	public static final int CURSOR_BACK				= 13;
	public static final int CURSOR_NEXT_LINE		= 14;
	public static final int CURSOR_PREVIOUS_LINE	= 15;
	public static final int SCROLL_UP				= 16;
	public static final int SCROLL_DOWN				= 17;
	public static final int CURSOR_POSITION			= 18;
	public static final int ERASE_LINE				= 19;
	public static final int ERASE_DISPLAY			= 20;
	
	public static final int CLEAR_SCREEN			= 21;
	public static final int SHOW_CURSOR				= 22;
	public static final int HIDE_CURSOR				= 23;
	
	/*	  			  	OPTIONS		 			 	 */
	public static final boolean FOREGROUND			= true;
	public static final boolean BACKGROUND			= false;
	
	public static final boolean LIGHT				= true;
	public static final boolean NORMAL				= false;
	
	public static final boolean ENABLE				= true;
	public static final boolean DISABLE				= false;
	
	/*				ESCAPE SEQUENCE GENERATOR		 */
	public static String formatAttribute(boolean state, int ... modes){
		String result = ESCAPE_CHAR + "[";
		for(int i = 0; i < modes.length; i++){
			result += (state || modes[i] == 0) ? modes[i] : "2" + modes[i];
			if(i < modes.length - 1){
				result += ";";
			}
		}
		
		result += "m";
		return result;
	}
	
	/**
	 * Only CURSOR_POSITION is handled; other commands return "". n is the zero-based column and m
	 * the zero-based row, written 1-based as row;column, so (CURSOR_POSITION, 4, 2) gives
	 * ESC[3;5f.
	 */
	public static String formatCommand(int command, int n, int m){
		String result = ESCAPE_CHAR + "[" + n + ";" + m;
		
		switch (command){
			case CURSOR_POSITION: result = ESCAPE_CHAR + "[" + (m + 1) + ";" + (n + 1) + "f"; break;
			default: result = ""; break;
		}
		
		return result;
	}
	
	/**
	 * Appends the command letter after the count. Ids without a case here, such as CURSOR_POSITION
	 * or SHOW_CURSOR, return "".
	 */
	public static String formatCommand(int command, int n){
		String result = ESCAPE_CHAR + "[" + n;
		
		switch (command){
			case CURSOR_UP: result += "A"; break;
			case CURSOR_DOWN: result += "B"; break;
			case CURSOR_FORWARD: result += "C"; break;
			case CURSOR_BACK: result += "D"; break;
			case CURSOR_NEXT_LINE: result += "E"; break;
			case CURSOR_PREVIOUS_LINE: result += "F"; break;
			case SCROLL_UP: result += "S"; break;
			case SCROLL_DOWN: result += "T"; break;
			case ERASE_LINE: result += "K"; break;
			case ERASE_DISPLAY: result += "J"; break;
			default: result = ""; break;
		}
		
		return result;
	}
	
	/**
	 * Moves and scrolls default to a count of 1. Erase commands use 2, the whole line or whole
	 * display. ESC c resets the terminal.
	 */
	public static String formatCommand(int command){
		String result;
		
		switch (command){
			case SHOW_CURSOR: result = ESCAPE_CHAR + "[?25h"; break;
			case HIDE_CURSOR: result = ESCAPE_CHAR + "[?25l"; break;
			case CLEAR_SCREEN: result = ESCAPE_CHAR + "c"; break;
			
			case CURSOR_UP:
			case CURSOR_DOWN:
			case CURSOR_FORWARD:
			case CURSOR_BACK:
			case CURSOR_NEXT_LINE:
			case CURSOR_PREVIOUS_LINE:
			case SCROLL_UP:
			case SCROLL_DOWN: result = formatCommand(command, 1); break;
			
			case ERASE_LINE: 
			case ERASE_DISPLAY: result = formatCommand(command, 2); break;
			default: result = ""; break;
		}
		
		return result;
	}
	
	/**
	 * Selects the 24-step gray ramp of the 256-color palette, which starts at 232, so step 0..23
	 * maps to 232..255. 38 targets the foreground, 48 the background.
	 */
	public static String formatGrayscale(boolean position, int step){
		return ESCAPE_CHAR + "[" + (position ? "38" : "48" ) + ";5;" + (232 + step) + "m";
	}
	
	public static String formatColor8Bit(boolean position, boolean light, int color){
		// The code is 30 or 40, plus 60 when light, plus color, so a light red foreground gives
		// 30+60+1=91. DEFAULT skips the light offset to give 39 or 49.
		return ESCAPE_CHAR + "[" + ((position ? 30 : 40 ) + (light && color != DEFAULT ? 60 : 0) + color) + "m";
	}
	
	/**
	 * Indexes the 6x6x6 cube of the 256-color palette, with r, g and b each 0..5. For example
	 * (5,0,0) gives 16+180=196.
	 */
	public static String formatColor216Bit(boolean position, int r, int g, int b){
		return ESCAPE_CHAR + "[" + (position ? "38" : "48" ) + ";5;" + (16 + (36 * r) + (6 * g) + b) + "m";
	}
	
	/**
	 * 24-bit color with each channel written as given, normally 0..255.
	 */
	public static String formatColorRGB(boolean position, int r, int g, int b){
		return ESCAPE_CHAR + "[" + (position ? "38" : "48" ) + ";2;" + r + ";" + g + ";" + b + "m";
	}
	
	/**
	 * Scales the image to width by height pixels. Each pixel becomes an RGB foreground code
	 * followed by charWidth copies of pixelSequence, and each pixel row is repeated charHeight
	 * times. With a null stream the text is built and returned; otherwise it is printed and null
	 * is returned.
	 */
	public static String generateAsciiImage(BufferedImage image, int width, int height, int charWidth, int charHeight, String pixelSequence, PrintStream stream){
		String result = null;
		// Whether result is null acts as the mode flag checked in every branch below.
		if(stream == null) result = "";
			
		Image tmp = image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
		// Redrawing into a fresh ARGB buffer gives a BufferedImage whose pixels getRGB can read,
		// since getScaledInstance returns only an Image.
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		
		Graphics2D g2d = (Graphics2D) image.getGraphics();
		g2d.drawImage(tmp, 0, 0, null);
		g2d.dispose();
		
		for(int y = 0; y < image.getHeight(null); y++){
			// dy does not affect sampling; it reprints the same pixel row to stretch the output
			// vertically.
			for(int dy = 0; dy < charHeight; dy++){
				for(int x = 0; x < image.getWidth(null); x++){
					int rgb = image.getRGB(x, y);
					
					// Unpacks the red, green and blue bytes from the packed ARGB int; alpha is
					// discarded.
					int red   = (rgb >> 16) & 0xFF;
					int green = (rgb >> 8 ) & 0xFF;
					int blue  = (rgb & 0xFF);

					if(result != null){
						result += formatColorRGB(FOREGROUND, red, green, blue);
					}
					else{
						stream.print(formatColorRGB(FOREGROUND, red, green, blue));
					}
					
					for(int dx = 0; dx < charWidth; dx++){
						if(result != null){
							result += pixelSequence;
						}
						else{
							stream.print(pixelSequence);
						}
					}
				}
				
				if(result != null){
					result += "\n";
				}
				else{
					stream.println();
				}
			}
		}
		
		return result;
	}
}
