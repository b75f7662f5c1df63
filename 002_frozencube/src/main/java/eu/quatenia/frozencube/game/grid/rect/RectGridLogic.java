/*
 * Answers neighbour, distance and ring queries on a square grid where diagonal cells count as
 * adjacent, so distance is the Chebyshev metric and a ring is the square outline at that distance.
 * Results are filtered to coordinates present in the wrapped Grid, and each query throws
 * IndexOutOfBoundsException when a given coordinate is absent.
 */
package eu.quatenia.frozencube.game.grid.rect;

import eu.quatenia.frozencube.game.grid.Grid;
import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.GridLogic;

import java.util.HashSet;
import java.util.Set;

public class RectGridLogic<T> implements GridLogic<T> {
	/**
	 * Index i pairs one edge offset with one diagonal offset, so a single loop in getNeighbors
	 * covers all eight neighbours.
	 */
	final private static int [] BORDER_NEIGHBOR_X ={ 0,+1, 0,-1};
	final private static int [] BORDER_NEIGHBOR_Y = {+1, 0,-1, 0};
	final private static int [] DIAGONAL_NEIGHBOR_X ={-1,+1,+1,-1};
	final private static int [] DIAGONAL_NEIGHBOR_Y = {+1,+1,-1,-1};
	
	private Grid<T> grid;
	
	
	RectGridLogic(Grid<T> grid) {
		this.grid = grid;
	}

	@Override
	public Set<GridCoordinate> getNeighbors(GridCoordinate c) throws IndexOutOfBoundsException {
		if(!grid.contains(c))
			throw new IndexOutOfBoundsException();
		Set<GridCoordinate> set = new HashSet<GridCoordinate>();
		for(int i=0; i < BORDER_NEIGHBOR_X.length; ++i) {
			GridCoordinate cn = new GridCoordinate(c.getX()+BORDER_NEIGHBOR_X[i], c.getY()+BORDER_NEIGHBOR_Y[i]);
			if(grid.contains(cn))
				set.add(cn);
			cn = new GridCoordinate(c.getX()+DIAGONAL_NEIGHBOR_X[i], c.getY()+DIAGONAL_NEIGHBOR_Y[i]);
			if(grid.contains(cn))
				set.add(cn);
		}
		return set;
	}

	
	@Override
	public int distance(GridCoordinate a, GridCoordinate b) throws IndexOutOfBoundsException {
		if(!grid.contains(a) || !grid.contains(b))
			throw new IndexOutOfBoundsException();
		// Largest axis gap, e.g. (1,2) to (4,3) gives max(3,1) = 3.
		return Math.max(Math.abs(a.getX() - b.getX()), Math.abs(a.getY() - b.getY()));
	}

	
	@Override
	public Set<GridCoordinate> getRing(GridCoordinate coordinate, int distance) throws IndexOutOfBoundsException {
		if(!grid.contains(coordinate))
			throw new IndexOutOfBoundsException();
		Set<GridCoordinate> ring = new HashSet<>();
		// Adds the four sides without corners; the right side uses -i, which covers the same cells
		// because the range is symmetric. For distance 2 around (5,5) this adds x 4..6 at y 7 and
		// y 3, and y 4..6 at x 3 and x 7.
		for(int i = -distance + 1; i < distance; ++i) {
			ring.add(new GridCoordinate(coordinate.getX() + i, coordinate.getY() + distance));
			ring.add(new GridCoordinate(coordinate.getX() + i, coordinate.getY() - distance));
			ring.add(new GridCoordinate(coordinate.getX() - distance, coordinate.getY() + i));
			ring.add(new GridCoordinate(coordinate.getX() + distance, coordinate.getY() - i));
		}
		// Corners added separately bring the total to 8*distance cells; at distance 0 all four
		// collapse to the centre, so getRange includes it.
		ring.add(new GridCoordinate(coordinate.getX() - distance, coordinate.getY() - distance));
		ring.add(new GridCoordinate(coordinate.getX() - distance, coordinate.getY() + distance));
		ring.add(new GridCoordinate(coordinate.getX() + distance, coordinate.getY() + distance));
		ring.add(new GridCoordinate(coordinate.getX() + distance, coordinate.getY() - distance));
		// Drops outline cells outside the grid, such as those past an edge.
		ring.removeIf(c -> !grid.contains(c));
		return ring;
	}

	
}
