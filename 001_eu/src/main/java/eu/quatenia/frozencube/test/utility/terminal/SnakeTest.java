package eu.quatenia.frozencube.test.utility.terminal;

import eu.quatenia.frozencube.utility.terminal.TerminalController;
import eu.quatenia.frozencube.utility.terminal.TerminalDisplay;
import eu.quatenia.frozencube.utility.terminal.TerminalException;
import eu.quatenia.frozencube.utility.terminal.TerminalKeyListener;
import eu.quatenia.frozencube.utility.terminal.UnicodeSymbols;

import java.util.LinkedList;
import java.util.Random;
import java.util.Vector;

import org.javatuples.Pair;

/**
 * General testing...
 */
public class SnakeTest {

	/* Constants */
	private static final int RIGHT 							= 0;
	private static final int UP 								= 1;
	private static final int LEFT 							= 2;
	private static final int DOWN 							= 3;
	
	/* Board config */
	private static int width;
	private static int height;
	/**
	 * Changed only by the key listener; moveSnake reads it once per tick.
	 */
	private static int direction 				= RIGHT;
	
	/* Snake and gem information */
	private static boolean extend 						= false;
	/**
	 * Board coordinates starting at 0; printBoard maps them to terminal columns and rows.
	 */
	private static Pair<Integer, Integer> gem;
	
	/* Variables to generated pseudo-random numbers */
	private static Random rnd;
	
	/* List of all positions of the snake */
	private static LinkedList<Pair<Integer, Integer>> snake;
	
	/* TerminalDisplay to print and read events */
	private static TerminalDisplay display;
	
	/* GameState */
	private static boolean running 						= false;
	
	
	/**
	 * General Testing
	 */
	public static void main(String[] args) throws TerminalException, InterruptedException {
		
		/* Init TerminalDisplay, create board and snake and gem */
		initGame();
		// Set before the listener is added so that key 16 can clear it.
		running = true;
		
		/* Set RAW mode and invisible cursor */
		display.setRawMode();
		display.setCursorVisible(false);
		
		/* Add KeyLister to move snake (key codes as returned by TerminalDisplay.getKeyCode) */
		display.addTerminalKeyListener(new TerminalKeyListener() {
			@Override
			public void keyPressed(int[] keys) {
				// Only these five codes act; other keys are ignored. Turning opposite to the
				// current direction moves the head onto the second segment, which enterField
				// treats as a collision.
				switch(TerminalDisplay.getKeyCode(keys)) {
					case 16: {
						running = false;
						break;
					}
					case 108: {
						direction = UP;
						break;
					}
					case 109: {
						direction = DOWN;
						break;
					}
					case 110: {
						direction = LEFT;
						break;
					}
					case 111: {
						direction = RIGHT;
						break;
					}
				}
			}
		});
		
		/* Start poll to read keys */
		display.startPoll();
		
		/* Main loop */
		while(running) {
			
			/* Move snake */
			if(!moveSnake()) {
				// The board is still printed once after the losing move.
				running = false;
			}
			
			/* Print board to the terminal */
			printBoard();
			// One move every 300 ms sets the game speed.
			Thread.sleep(300);
		}
		
		/* Make cursor visible again */
		display.setCursorVisible(true);
		
		/* Terminate display controller */
		display.exit();
	}
	
	/**
	 * Function moveSnake()
	 * Move snake one position in the specified direction
	 * @return false if the snake left the board or ran into itself
	 */
	private static boolean moveSnake() {
		
		/* Get head */
		Pair<Integer, Integer> head = snake.getFirst();
		Pair<Integer, Integer> next = null;
		
		/* Calculate */
		switch(direction) {
			case RIGHT: {
				next = new Pair<>(head.getValue0() + 1, head.getValue1());
				break;
			}
			case UP: {
				// Rows grow downward, so UP decrements the second coordinate.
				next = new Pair<>(head.getValue0(), head.getValue1() - 1);
				break;
			}
			case LEFT: {
				next = new Pair<>(head.getValue0() - 1, head.getValue1());
				break;
			}
			case DOWN: {
				next = new Pair<>(head.getValue0(), head.getValue1() + 1);
				break;
			}
		}
		
		/* Enter field */
		if(!enterField(next)) {
			// On a collision the snake is left unchanged.
			return false;
		}
		
		/* Add first position */
		snake.addFirst(next);
		
		/* Remove end */
		if(!extend) {
			// Dropping the tail keeps the length; after a gem the tail stays, so the snake grows
			// by one.
			snake.removeLast();
		}
		// Growth applies to a single move only.
		extend = false;
		
		return true;
	}
	
	/**
	 * Function printBoard()
	 * Print board with snake and gem
	 */
	private static void printBoard() {
		
		/* Clear previous state */
		display.clear(3, 
				2, 
				width * 2, 
				height);
		
		// The head is brightest; each later segment is 15 darker down to a floor: 255, 240, ...,
		// 105, 90, then 90 for the rest.
		int blueVal = 255;
		
		/* Print snake */
		for(Pair<Integer, Integer> pos : snake) {
			// Each board cell is two terminal columns wide, and the offsets skip the frame: cell
			// (0,0) lands at column 3, row 2.
			display.print(
					3 + pos.getValue0() * 2, 
					2 + pos.getValue1(), 
					1, 
					1, 
					0, 
					TerminalController.formatColorRGB(true, 0, 0, blueVal) + "\u2B24");
			if(blueVal > 100) {
				blueVal -= 15;
			}
		}
		/* Print gem */
		display.print(
				3 + gem.getValue0() * 2,	
				2 + gem.getValue1(), 
				1, 
				1, 
				0, 
				TerminalController.formatColorRGB(true, 0, 255, 0) + "\u25C6");
	}
	
	/**
	 * Function enterField()
	 * Enter field and do different tasks
	 * @param pos
	 * @return false if the field is off the board or part of the snake
	 */
	private static boolean enterField(Pair<Integer, Integer> pos) {
		if(!isOnBoard(pos)) {
			return false;
		}
		
		/* Check if inside snake connection */
		for(Pair<Integer, Integer> snakePos : snake) {
			// The tail cell counts as occupied even though it would move away this tick.
			if(snakePos.equals(pos)) {
				return false;
			}
		}
		
		/* If so, snake is on an gem */
		if(gem.equals(pos)) {
			// moveSnake reads this within the same move, so the snake grows on the move that eats
			// the gem.
			extend = true;
			generateNewGem();
		}
		
		return true;
	}
	
	/**
	 * Function generateNewGem()
	 * Place a gem on a random field not covered by the snake
	 */
	private static void generateNewGem() {

		boolean created = false;
		
		// Retries random cells until one is free; this needs at least one cell the snake does not
		// cover, otherwise the loop does not end.
		do {
			// nextInt needs width and height above zero, which holds for a terminal of at least 5
			// columns and 3 rows.
			Pair<Integer, Integer> gemPos = new Pair<>(rnd.nextInt(width), rnd.nextInt(height));
			boolean collision = false;
			
			/* Check if snake is there */
			for(Pair<Integer, Integer> snakePos : snake) {
				if(snakePos.equals(gemPos)) {
					collision = true;
				}
			}
			
			/* Snake is not there */
			if(!collision) {
				gem = gemPos;
				created = true;
			}
			
		} while(!created);
	}
	
	/**
	 * Function isOnBoard()
	 * 
	 * @param pos
	 * @return true if the position lies inside the board
	 */
	private static boolean isOnBoard(Pair<Integer, Integer> pos) {
		if(pos.getValue0() >= 0 && pos.getValue0() < width 
			&& pos.getValue1() >= 0 && pos.getValue1() < height) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Function initGame()
	 * Initialise border, terminal, random for gem generation, ...
	 */
	private static void initGame() {
		
		/* Init random for testing */
		rnd = new Random(System.currentTimeMillis());
		
		/* Create DisplayController */
		int x = 50;
		int y = 25;
		display = new TerminalDisplay();
		try {
			// If the size cannot be read, the 50x25 defaults stay.
			Pair<Integer, Integer> dimensions = display.getTtyDimensions();
			x = dimensions.getValue0().intValue();
			// An odd column count puts the right border right after the last cell, e.g. 80 columns
			// becomes 79, width 38, cells fill columns 3 to 78 and the border sits at 79.
			if(x % 2 == 0) {
				x -= 1;
			}
			y = dimensions.getValue1().intValue();
		} catch (TerminalException e) {
			e.printStackTrace();
		}
		
		/* Get dimensions of the board */
		width = (x / 2) - 1;
		// Rows 1 and y hold the frame, leaving y-2 board rows.
		height = y - 2;
		
		/* Clear screen */
		display.clearScreen();
		
		/* Create working area on tty */
		Vector<Pair<Integer, Integer>> positions = new Vector<>();
		// The edges skip columns 1 and x, where the corners are printed separately.
		for(int i = 2; i < x; i++) {
			positions.addElement(new Pair<>(i, 1));
			positions.addElement(new Pair<>(i, y));
		}
		display.print(positions, UnicodeSymbols.SYMBOLS_BORDER_DOUBLELINE[UnicodeSymbols.SYMBOL_INDEX_HORIZONTAL]);
		
		positions.clear();
		for(int i = 2; i < y; i++) {
			positions.addElement(new Pair<>(1, i));
			positions.addElement(new Pair<>(x, i));
		}
		display.print(positions, UnicodeSymbols.SYMBOLS_BORDER_DOUBLELINE[UnicodeSymbols.SYMBOL_INDEX_VERTICAL]);
		
		display.print(1, 1, 1, 1, 0, UnicodeSymbols.SYMBOLS_BORDER_DOUBLELINE[UnicodeSymbols.SYMBOL_INDEX_TOP_LEFT]);
		display.print(x, 1, 1, 1, 0, UnicodeSymbols.SYMBOLS_BORDER_DOUBLELINE[UnicodeSymbols.SYMBOL_INDEX_TOP_RIGHT]);
		display.print(1, y, 1, 1, 0, UnicodeSymbols.SYMBOLS_BORDER_DOUBLELINE[UnicodeSymbols.SYMBOL_INDEX_BOTTOM_LEFT]);
		display.print(x, y, 1, 1, 0, UnicodeSymbols.SYMBOLS_BORDER_DOUBLELINE[UnicodeSymbols.SYMBOL_INDEX_BOTTOM_RIGHT]);
		
		/* Create snake */
		snake = new LinkedList<>();
		// The snake must exist before generateNewGem, which avoids its cells.
		snake.addFirst(new Pair<>(3, 3));
		
		/* Create a gem */
		generateNewGem();
	}
}
