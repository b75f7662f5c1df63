/*
 * Declares geometry queries over a grid's coordinates: neighbours, distance and rings of cells at
 * one distance, with a default range built from those rings.
 */
package eu.quatenia.frozencube.game.grid;

import java.util.HashSet;
import java.util.Set;

public interface GridLogic<T> {
	public Set<GridCoordinate> getNeighbors(GridCoordinate c) throws IndexOutOfBoundsException;
	public int distance(GridCoordinate a, GridCoordinate b) throws IndexOutOfBoundsException;
	public Set<GridCoordinate> getRing(GridCoordinate coordinate, int distance) throws IndexOutOfBoundsException;
	/**
	 * Unions rings 0 through distance, so the centre is included and a negative distance gives an
	 * empty set; with the implementations here an absent centre throws from the first getRing
	 * call.
	 */
	public default Set<GridCoordinate> getRange(GridCoordinate coordinate, int distance) throws IndexOutOfBoundsException {
		Set<GridCoordinate> range = new HashSet<>();
		for(int r = 0; r <= distance; ++r)
			range.addAll(getRing(coordinate, r));
		return range;
	}
	
}
