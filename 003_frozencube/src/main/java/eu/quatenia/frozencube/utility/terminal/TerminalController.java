package eu.quatenia.frozencube.utility.terminal;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.PrintStream;

/**
 * Static helpers that build escape sequences as strings. Only generateAsciiImage writes anything
 * to a stream.
 */
public class TerminalController {

	//
	//	ESC
	//
	
	/**
	 * Escape character to indicate terminal sequences.
	 */
	public static final char 	ESCAPE_CHAR = (char) 0x1B;
	
	
	//
	//	Standard parameters
	//
	
	public static final int		RESET				= 0,
		BOLD				= 1,
		DIM					= 2,
		ITALIC				= 3,
		UNDERLINED			= 4,
		BLINK_SLOW			= 5,
		BLINK_RAPID			= 6,
		INVERTED			= 7,
		CONCEIL				= 8,
		CROSSED_OUT			= 9;
		
	public static final int		BLACK				= 0,
		RED					= 1,
		GREEN				= 2,
		YELLOW				= 3,
		BLUE				= 4,
		MAGENTA				= 5,
		CYAN				= 6,
		WHITE				= 7,
		DEFAULT				= 9;
	
	
	//
	//	Commands
	//
	
	public static final int		CURSOR_UP			= 10,
		CURSOR_DOWN			= 11,
		CURSOR_FORWARD		= 12,
		CURSOR_BACK			= 13,
		CURSOR_NEXT_LINE	= 14,
		CURSOR_PREVIOUS_LINE= 15,
		
		SCROLL_UP			= 16,
		SCROLL_DOWN			= 17,
		CURSOR_POSITION		= 18,
		
		ERASE_LINE			= 19,
		ERASE_DISPLAY		= 20,
		CLEAR_SCREEN		= 21,
		
		SHOW_CURSOR			= 22,
		HIDE_CURSOR			= 23;
	
	public static final boolean	FOREGROUND			= true,
		BACKGROUND			= false;
	
	public static final boolean	LIGHT				= true,
		NORMAL				= false;
	
	public static final boolean ENABLE				= true,
		DISABLE				= false;
	
	
	
	/**
	 * Formats a encoded terminal attribute string as follows:
	 * <br>ESC[&lt;one or more attributes&gt;m
	 * <br>
	 * <br>Input: Integer list of terminal attributes.
	 * <br>Output: Encoded terminal attribute string.
	 * 
	 * @param state Must be {@value #ENABLE} if the attribute should enabled, otherwise {@value #DISABLE}.
	 * @param modes The attributes to set.
	 * @return Encoded terminal attribute string.
	 */
	public static String formatAttribute(boolean state, int... modes) {
		String s = ESCAPE_CHAR + "[";
		for(int i = 0; i < modes.length; i++) {
			// Disabling prefixes "2" to every mode except RESET. formatAttribute(false, BOLD,
			// ITALIC) gives ESC[21;23m, and RESET stays 0. An empty mode list yields ESC[m.
			s += (!state && modes[i] != 0 ? "2" : "") + modes[i];
			if(i < (modes.length - 1))
				s += ";";
		}
		return s + "m";
	}
	
	
	/**
	 * Formats a 2D coordinate based escape sequence as follows:
	 * <br>ESC[&lt;m + 1&gt;;&lt;n + 1&gt;f
	 * <br>
	 * <br>Input: The two coordinate parameters of a command.
	 * <br>Output: An encoded terminal escape sequence to perform a command.
	 *
	 * @param command The cursor position command, this can be one of:
	 * <ul>
	 * <li>{@code #CURSOR_POSITION}</li>
	 * </ul>
	 * @param n First parameter of the command.
	 * @param m Second parameter of the command.
	 * @return An encoded terminal escape sequence, or an empty string for an unsupported command.
	 */
	public static String formatCommand(int command, int n, int m) {
		String s = ESCAPE_CHAR + "[" + n + ";" + m;
		switch(command) {
			// Arguments are zero-based and swapped into row;column order. n=4, m=2 gives ESC[3;5f,
			// which is row 3, column 5. Only CURSOR_POSITION is encoded here; every other command
			// returns an empty string.
			case CURSOR_POSITION:	s = ESCAPE_CHAR + "[" + (m + 1) + ";" + (n + 1) + "f";	break;
			default:	s = "";
		}
		return s;
	}
	
	
	/**
	 * Formats a single parameter escape sequence as follows:
	 * <br>ESC[&lt;n&gt;(A|B|C|D|E|F|S|T|K|J)
	 * <br>
	 * <br>Input: The parameter of a command.
	 * <br>Output: An encoded terminal escape sequence to perform a command.
	 *
	 * @param command The command, this can be one of:
	 * <ul>
	 * <li>{@code #CURSOR_UP}
	 * <li>{@code #CURSOR_DOWN}
	 * <li>{@code #CURSOR_FORWARD}
	 * <li>{@code #CURSOR_BACK}
	 * <li>{@code #CURSOR_NEXT_LINE}
	 * <li>{@code #CURSOR_PREVIOUS_LINE}
	 * <li>{@code #SCROLL_UP}
	 * <li>{@code #SCROLL_DOWN}
	 * <li>{@code #ERASE_LINE}
	 * <li>{@code #ERASE_DISPLAY}</ul>
	 * @param n Parameter of the command.
	 * @return An encoded terminal escape sequence, or an empty string for an unsupported command.
	 */
	public static String formatCommand(int command, int n) {
		String s = ESCAPE_CHAR + "[" + n;
		switch(command) {
			case CURSOR_UP:				s += "A";	break;
			case CURSOR_DOWN:			s += "B";	break;
			case CURSOR_FORWARD:		s += "C";	break;
			case CURSOR_BACK:			s += "D";	break;
			case CURSOR_NEXT_LINE:		s += "E";	break;
			case CURSOR_PREVIOUS_LINE:	s += "F";	break;
		
			case SCROLL_UP:				s += "S";	break;
			case SCROLL_DOWN:			s += "T";	break;
		
			case ERASE_LINE:			s += "K";	break;
			case ERASE_DISPLAY:			s += "J";	break;
			default:	s = "";
		}
		return s;
	}
	
	/**
	 * Formats an escape sequence for a command with its default parameter.
	 * <br>
	 * <br>Input: The command.
	 * <br>Output: An encoded terminal escape sequence to perform a command.
	 *
	 * @param command The command, this can be one of:
	 * <ul>
	 * <li>{@code #CURSOR_UP}
	 * <li>{@code #CURSOR_DOWN}
	 * <li>{@code #CURSOR_FORWARD}
	 * <li>{@code #CURSOR_BACK}
	 * <li>{@code #CURSOR_NEXT_LINE}
	 * <li>{@code #CURSOR_PREVIOUS_LINE}
	 * <li>{@code #SCROLL_UP}
	 * <li>{@code #SCROLL_DOWN}
	 * <li>{@code #ERASE_LINE}
	 * <li>{@code #ERASE_DISPLAY}
	 * <li>{@code #CLEAR_SCREEN}
	 * <li>{@code #SHOW_CURSOR}
	 * <li>{@code #HIDE_CURSOR}</ul>
	 * @return An encoded terminal escape sequence, or an empty string for an unsupported command.
	 */
	public static String formatCommand(int command) {
		String s;
		switch(command) {
			case CURSOR_UP:
			case CURSOR_DOWN:
			case CURSOR_FORWARD:
			case CURSOR_BACK:
			case CURSOR_NEXT_LINE:
			case CURSOR_PREVIOUS_LINE:
			case SCROLL_UP:
			// Movement and scroll commands default to a count of 1.
			case SCROLL_DOWN:	s = formatCommand(command, 1);	break;
			
			case ERASE_LINE:
			// Parameter 2 erases the whole line or the whole display, not just the part before or
			// after the cursor.
			case ERASE_DISPLAY:	s = formatCommand(command, 2);	break;
			
			// ESC c fully resets the terminal; it does more than erase the screen.
			case CLEAR_SCREEN:	s = ESCAPE_CHAR + "c";			break;
			
			// DEC private mode set (DECSET): CSI ? 25 h
			case SHOW_CURSOR:	s = ESCAPE_CHAR + "[?25h";		break;
			
			// DEC private mode reset (DECRST): CSI ? 25 l
			case HIDE_CURSOR:	s = ESCAPE_CHAR + "[?25l";		break;
			
			default:			s = "";
		}
		return s;
	}
	
	
	/**
	 * 8 bit grayscale attribute.
	 * If {@code position} is {@value #FOREGROUND} the attribute as follows:
	 * <br>ESC[38;5;x m
	 * <br>
	 * <br>If {@code position} is {@value #BACKGROUND} the attribute as follows:
	 * <br>ESC[48;5;x m
	 * <br>
	 * <br>Input: A gray level between 0 (black) and 23 (white).
	 * <br>Output: An encoded terminal escape sequence to set 8 bit greyscale.
	 * 
	 * @param position True for a foreground or false for a background color.
	 * @param step Gray level between 0 (black) and 23 (white).
	 * @return An encoded terminal escape sequence.
	 */
	public static String formatGrayscale(boolean position, int step) {
		// The gray ramp occupies palette entries 232 to 255, so step 0 gives 232 and step 23 gives
		// 255. The step is not range checked.
		return ESCAPE_CHAR + "[" + (position ? "38" : "48") + ";5;" + (232 + step) + "m";
	}
	
	
	/**
	 * 8 color attribute.
	 * If {@code position} is {@value #FOREGROUND} the attribute as follows:
	 * <br>ESC[3x m, or ESC[9x m if light
	 * <br>If {@code position} is {@value #BACKGROUND} the attribute as follows:
	 * <br>ESC[4x m, or ESC[10x m if light
	 * <br>
	 * <br>Input: A color from
	 * <br>#BLACK 0;
	 * <br>#RED 1;
	 * <br>#GREEN 2;
	 * <br>#YELLOW 3;
	 * <br>#BLUE 4;
	 * <br>#MAGENTA 5;
	 * <br>#CYAN 6;
	 * <br>#WHITE 7;
	 * <br>#DEFAULT 9 (never light).
	 * <br>Output: An encoded terminal escape sequence to set the color.
	 * 
	 * @param position True for a foreground or false for a background color.
	 * @param light True for the light variant of the color.
	 * @param color The color.
	 * @return An encoded terminal escape sequence to set the color.
	 */
	public static String formatColor8Bit(boolean position, boolean light, int color) {
		// Light colors add 60: light red foreground is 30+60+1 = 91 and light red background is
		// 101. DEFAULT is never shifted, so it always gives 39 or 49.
		return ESCAPE_CHAR + "[" + (((position ? 30 : 40) + ((light && color != DEFAULT) ? 60 : 0)) + color) + "m";
	}
	
	
	/**
	 * 216 color attribute.
	 * If {@code position} is {@value #FOREGROUND} the attribute as follows:
	 * <br>ESC[38;5;x m
	 * <br>If {@code position} is {@value #BACKGROUND} the attribute as follows:
	 * <br>ESC[48;5;x m
	 * <br>
	 * <br>Input: RGB color triplet each with a range from 0 to 5.
	 * <br>Output: An encoded terminal escape sequence to set a 216 color.
	 * 
	 * @param position True for a foreground or false for a background color.
	 * @param r Red, can be from 0 to 5.
	 * @param g Green, can be from 0 to 5.
	 * @param b Blue, can be from 0 to 5.
	 * @return An encoded terminal escape sequence to set a 216 color.
	 */
	public static String formatColor216Bit(boolean position, int r, int g, int b) {
		// Maps a 6x6x6 cube onto palette entries 16 to 231. (0,0,0) gives 16 and (5,5,5) gives
		// 16+180+30+5 = 231. Components are not range checked.
		return ESCAPE_CHAR + "[" + (position ? "38" : "48") + ";5;" + (16 + 36 * r + 6 * g + b) + "m";
	}
	
	
	/**
	 * RGB color attribute as follows:
	 * <br>ESC[&lt;position&gt;;2;x;y;zm
	 * 
	 * @param position True if the escape sequence should set a foreground or false if a background color.
	 * @param r Red value from 0 to 255.
	 * @param g Green value from 0 to 255.
	 * @param b Blue value form 0 to 255.
	 * @return An encoded terminal escape sequence to set the RGB color.
	 */
	public static String formatColorRGB(boolean position, int r, int g, int b) {
		// 24-bit color; the values are emitted as given, without clamping.
		return ESCAPE_CHAR + "[" + (position ? "38" : "48") + ";2;" + r + ";" + g + ";" + b + "m";
	}
	
	
	/**
	 * With a null stream the picture is built and returned as a string. Otherwise it is printed to
	 * the stream and null is returned. Each pixel becomes its foreground color code followed by
	 * charWidth copies of pixelSequence, and each pixel row is repeated on charHeight lines. A
	 * 10x4 image with charWidth 2 and charHeight 1 gives 4 lines of 20 copies each.
	 */
	public static String generateAsciiImage(BufferedImage image, int width, int height, int charWidth, int charHeight, String pixelSequence, PrintStream stream) {
		String s = null;
		if(stream == null)
			s = "";
		Image tmp = image.getScaledInstance(width, height, Image.SCALE_SMOOTH); 
		// Redrawing into a new ARGB image gives getRGB the same pixel layout whatever the source
		// type.
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); 
		Graphics2D g = (Graphics2D) image.getGraphics(); 
		g.drawImage(tmp, 0, 0, null); 
		g.dispose();
		for(int y = 0; y < image.getHeight(null); y++) {
			for(int i = 0; i < charHeight; i++) {
				for(int x = 0; x < image.getWidth(null); x++){
					int rgb = image.getRGB(x, y);
					// Only the color channels are extracted; alpha is dropped.
					int red = (rgb >> 16) & 0xFF;
					int green = (rgb >> 8) & 0xFF;
					int blue = rgb & 0xFF;
					
					if(s != null)
						s += formatColorRGB(true, red, green, blue);
					else
						stream.print(formatColorRGB(true, red, green, blue));
					for(int j = 0; j < charWidth; j++) {
						if(s != null)
							s += pixelSequence;
						else
							stream.print(pixelSequence);
					}
				}
				if(s != null)
					s += "\n";
				else
					stream.println();
			}
		}
		return s;
	}
}
