/*
 * Immutable integer (x, y) pair with equality and hashCode both taken from the two values, so
 * equal coordinates work as keys in hash-based collections.
 */
package eu.quatenia.frozencube.game.grid;

import java.util.Objects;

public class GridCoordinate {
	private final int x;
	private final int y;
	
	public GridCoordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	@Override
	public boolean equals(Object o) {
		// Also rejects null, because instanceof is false for null.
		if(!(o instanceof GridCoordinate))
			return false;
		GridCoordinate c = (GridCoordinate) o;
		return x == c.x && y == c.y;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(x, y);
	}
}
