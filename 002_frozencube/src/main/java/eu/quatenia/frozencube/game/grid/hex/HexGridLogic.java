/*
 * Answers neighbour, distance and ring queries for hex cells in axial coordinates, keeping only
 * cells present in the wrapped HexGrid; neighbours are the radius-1 ring.
 */
package eu.quatenia.frozencube.game.grid.hex;

import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.GridLogic;

import java.util.HashSet;
import java.util.Set;

public class HexGridLogic<T> implements GridLogic<T> {
	/**
	 * The six axial directions in order around a hex; getRing depends on this order.
	 */
	private static int [] NEIGHBOR_X = {+1,+1, 0,-1,-1, 0};
	private static int [] NEIGHBOR_Y = { 0,-1,-1, 0,+1,+1};
	
	private HexGrid<T> grid;
	
	
	HexGridLogic(HexGrid<T> grid) {
		this.grid = grid;
	}
	
	@Override
	public Set<GridCoordinate> getNeighbors(GridCoordinate c) throws IndexOutOfBoundsException {
		return getRing(c, 1);
	}

	@Override
	public int distance(GridCoordinate a, GridCoordinate b) throws IndexOutOfBoundsException {
		// Cube distance with z = -x-y, e.g. (0,0) to (2,-1) gives (2+1+1)/2 = 2.
		return (Math.abs(a.getX() - b.getX()) + Math.abs(a.getX() + a.getY() - b.getX() - b.getY()) + Math.abs(a.getY() - b.getY())) / 2;
	}

	@Override
	public Set<GridCoordinate> getRing(GridCoordinate coordinate, int distance) throws IndexOutOfBoundsException {
		if(!grid.contains(coordinate))
			throw new IndexOutOfBoundsException();
		Set<GridCoordinate> ring = new HashSet<>();
		if(distance==0) {
			ring.add(coordinate);
			return ring;
		}
		// start at a ring corner and walk its six sides
		GridCoordinate c = new GridCoordinate(coordinate.getX() + NEIGHBOR_X[4] * distance, coordinate.getY() + NEIGHBOR_Y[4] * distance);
		// Each side takes distance steps, so 6*distance cells are visited, the last landing back
		// on the corner; a negative distance skips the loop and yields an empty set. From (0,0) at
		// distance 1: (-1,1), then (0,1),(1,0),(1,-1),(0,-1),(-1,0),(-1,1).
		for(int dir=0; dir < 6; ++dir)
			for(int len=0; len < distance; ++len) {
				c = new GridCoordinate(c.getX() + NEIGHBOR_X[dir], c.getY() + NEIGHBOR_Y[dir]);
				// Off-grid cells are still walked through but left out.
				if(grid.contains(c))
					ring.add(c);
			}
		return ring;
	}

}
