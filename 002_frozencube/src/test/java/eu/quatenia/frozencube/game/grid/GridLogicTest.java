/*
 * Runs neighbour, ring, range and distance queries of the hex and rect grid logics on small fixed
 * grids, and checks that a coordinate outside a grid makes both the logic and the data access
 * throw IndexOutOfBoundsException.
 */
package eu.quatenia.frozencube.game.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.quatenia.frozencube.game.grid.hex.HexGrid;
import eu.quatenia.frozencube.game.grid.rect.RectGrid;

import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The rules of both grid logics; run in 002 and, against its own classes, in 004
 */
public class GridLogicTest {

	private static GridCoordinate c(int x, int y) {
		return new GridCoordinate(x, y);
	}

	/** a hexagon of radius 2 around (0,0), 19 cells */
	private static HexGrid<Integer> hexagon() {
		HexGrid<Integer> grid = new HexGrid<>();
		// Of the 25 pairs with x and y in -2..2, the six with |x+y| above 2 are skipped, leaving
		// 19 cells.
		for(int x = -2; x <= 2; ++x)
			for(int y = -2; y <= 2; ++y)
				if(Math.abs(x + y) <= 2)
					grid.add(c(x, y));
		return grid;
	}

	@Test
	public void hexNeighborsRingAndRangeStayInTheGrid() {
		HexGrid<Integer> grid = hexagon();
		assertEquals(Set.of(c(1, 0), c(1, -1), c(0, -1), c(-1, 0), c(-1, 1), c(0, 1)), grid.getLogic().getNeighbors(c(0, 0)));
		// From corner (2,0) only (2,-1), (1,0) and (1,1) are inside; the other three offsets are
		// dropped.
		assertEquals(Set.of(c(2, -1), c(1, 0), c(1, 1)), grid.getLogic().getNeighbors(c(2, 0)));
		// A hex ring of radius 2 has 6·2 = 12 cells, and radius 0 gives the centre alone.
		assertEquals(12, grid.getLogic().getRing(c(0, 0), 2).size());
		assertEquals(Set.of(c(0, 0)), grid.getLogic().getRing(c(0, 0), 0));
		assertEquals(19, grid.getLogic().getRange(c(0, 0), 2).size());
		// The range includes the centre itself plus its three neighbours inside the grid.
		assertEquals(Set.of(c(2, 0), c(2, -1), c(1, 0), c(1, 1)), grid.getLogic().getRange(c(2, 0), 1));
	}

	@Test
	public void hexDistanceCountsSteps() {
		HexGrid<Integer> grid = hexagon();
		assertEquals(0, grid.getLogic().distance(c(1, 1), c(1, 1)));
		// The values match (|dx|+|dy|+|dx+dy|)/2: here (2+1+1)/2 = 2, below (2+2+4)/2 = 4 and
		// (4+2+2)/2 = 4.
		assertEquals(2, grid.getLogic().distance(c(0, 0), c(2, -1)));
		assertEquals(4, grid.getLogic().distance(c(1, 1), c(-1, -1)));
		assertEquals(4, grid.getLogic().distance(c(-2, 0), c(2, -2)));
	}

	@Test
	public void hexCoordinateOutsideTheGridThrows() {
		HexGrid<Integer> grid = hexagon();
		// (3,0) lies outside the radius-2 hexagon.
		assertThrows(IndexOutOfBoundsException.class, () -> grid.getLogic().getNeighbors(c(3, 0)));
		assertThrows(IndexOutOfBoundsException.class, () -> grid.getLogic().getRange(c(3, 0), 2));
		assertThrows(IndexOutOfBoundsException.class, () -> grid.getData(c(3, 0)));
	}

	@Test
	public void rectNeighborsDistanceRingAndRange() {
		RectGrid<Integer> grid = new RectGrid<>(5, 4);
		// Diagonals count: the corner keeps three of its eight neighbours, the interior cell has
		// all eight.
		assertEquals(Set.of(c(1, 0), c(0, 1), c(1, 1)), grid.getLogic().getNeighbors(c(0, 0)));
		assertEquals(8, grid.getLogic().getNeighbors(c(2, 2)).size());
		// A diagonal step counts as one, so (0,0) to (4,3) takes max(4,3) = 4 steps.
		assertEquals(4, grid.getLogic().distance(c(0, 0), c(4, 3)));
		assertEquals(grid.getLogic().getNeighbors(c(2, 2)), grid.getLogic().getRing(c(2, 2), 1));
		assertEquals(grid.getLogic().getNeighbors(c(0, 0)), grid.getLogic().getRing(c(0, 0), 1));
		// The range is the 3×3 block around (1,1), centre included.
		assertEquals(9, grid.getLogic().getRange(c(1, 1), 1).size());
	}

	@Test
	public void rectCoordinateOutsideTheGridThrows() {
		RectGrid<Integer> grid = new RectGrid<>(5, 4);
		// A 5×4 grid spans x 0..4 and y 0..3, so (5,0) and (0,4) are outside.
		assertThrows(IndexOutOfBoundsException.class, () -> grid.getLogic().getNeighbors(c(5, 0)));
		assertThrows(IndexOutOfBoundsException.class, () -> grid.getLogic().distance(c(0, 0), c(0, 4)));
		assertThrows(IndexOutOfBoundsException.class, () -> grid.getLogic().getRange(c(-1, 0), 1));
		assertThrows(IndexOutOfBoundsException.class, () -> grid.getLogic().getRing(c(-1, 0), 1));
		assertThrows(IndexOutOfBoundsException.class, () -> grid.setData(c(-1, 0), 1));
	}
}
