/*
 * Constants-only interface of symbol strings written as Unicode escapes, plus index constants for
 * addressing border arrays. Each symbol is a String rather than a char. That lets it be
 * concatenated directly or passed where a String sequence is expected, such as the pixelSequence
 * argument of TerminalController.generateAsciiImage.
 */
package eu.quatenia.frozencube.utility.terminal;

public interface UnicodeSymbols {
	/**
	 * These indices give the element order of SYMBOLS_BORDER_DOUBLELINE: horizontal, vertical, the
	 * two top corners, then the two bottom corners. Any new border array must keep that order for
	 * these indices to pick the right piece.
	 */
	public static final int SYMBOL_INDEX_HORIZONTAL   = 0;
	public static final int SYMBOL_INDEX_VERTICAL     = 1;
	public static final int SYMBOL_INDEX_TOP_LEFT     = 2;
	public static final int SYMBOL_INDEX_TOP_RIGHT    = 3;
	public static final int SYMBOL_INDEX_BOTTOM_LEFT  = 4;
	public static final int SYMBOL_INDEX_BOTTOM_RIGHT = 5;
	
	/*				== ACTUAL UNICODE CHARACTERS ==				*/
	public static final String SYMBOL_BLOCK_FULL            = "\u2588";
	public static final String SYMBOL_BLOCK_HALF_LEFT       = "\u258C";
	public static final String SYMBOL_BLOCK_HALF_RIGHT      = "\u2590";
	public static final String SYMBOL_BLOCK_HALF_LOWER      = "\u2584";
	public static final String SYMBOL_BLOCK_HALF_UPPER      = "\u2580";
	
	public static final String SYMBOL_QUADRANT_LOWER_LEFT   = "\u2596";
	public static final String SYMBOL_QUADRANT_LOWER_RIGHT  = "\u2597";
	public static final String SYMBOL_QUADRANT_UPPER_LEFT   = "\u2598";
	public static final String SYMBOL_QUADRANT_UPPER_RIGHT  = "\u259D";
	
	public static final String SYMBOL_CIRCLE_HALF_LEFT      = "\u25D6";
	public static final String SYMBOL_CIRCLE_HALF_RIGHT     = "\u25D7";
	public static final String SYMBOL_CIRCLE_NORMAL         = "\u25CF";
	public static final String SYMBOL_CIRCLE_FULL           = "\u2B24";
	
	public static final String SYMBOL_DOUBLECIRCLE_FULL     = "\u25C9";
	public static final String SYMBOL_DOUBLECIRCLE_EMPTY    = "\u25CE";
	
	public static final String SYMBOL_TRIANGLE_UP           = "\u25B2";
	public static final String SYMBOL_TRIANGLE_DOWN         = "\u25BC";
	public static final String SYMBOL_TRIANGLE_LEFT         = "\u25C0";
	public static final String SYMBOL_TRIANGLE_RIGHT        = "\u25B6";
	
	public static final String SYMBOL_TRIANGLE_TOP_LEFT     = "\u25E4";
	public static final String SYMBOL_TRIANGLE_TOP_RIGHT    = "\u25E5";
	public static final String SYMBOL_TRIANGLE_BOTTOM_LEFT  = "\u25E3";
	public static final String SYMBOL_TRIANGLE_BOTTOM_RIGHT = "\u25E2";
	
	/**
	 * Six entries addressed by the SYMBOL_INDEX_* constants. For example,
	 * SYMBOLS_BORDER_DOUBLELINE[SYMBOL_INDEX_TOP_LEFT] is element 2, the third string.
	 */
	public static final String[] SYMBOLS_BORDER_DOUBLELINE  = { "\u2550", "\u2551", "\u2554", "\u2557", "\u255A", "\u255D" };
	
	/**
	 * Single-line edge symbols kept as separate constants rather than an indexed array like
	 * SYMBOLS_BORDER_DOUBLELINE, so the SYMBOL_INDEX_* constants do not apply to them.
	 */
	public static final String SYMBOL_LINE_BOTOM            = "\u23AF";
	public static final String SYMBOL_LINE_TOP              = "\u23BA";
	public static final String SYMBOL_LINE_LEFT             = "\u258F";
	public static final String SYMBOL_LINE_RIGHT            = "\u2595";
}
