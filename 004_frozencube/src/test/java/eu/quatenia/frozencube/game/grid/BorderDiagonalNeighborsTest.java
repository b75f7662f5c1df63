/*
 * Checks through the Grid type that neighbours split into border and diagonal sets: on a hex grid
 * all six are border and none diagonal, on a rect grid the four orthogonal cells are border and
 * the four corners diagonal.
 */
package eu.quatenia.frozencube.game.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.quatenia.frozencube.game.grid.hex.HexGrid;
import eu.quatenia.frozencube.game.grid.rect.RectGrid;

import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * 004's GridLogic splits the neighbours into border and diagonal ones
 */
public class BorderDiagonalNeighborsTest {

	private static GridCoordinate c(int x, int y) {
		return new GridCoordinate(x, y);
	}

	@Test
	public void hexHasSixBorderNeighborsAndNoDiagonalOnes() {
		// The 3×3 block of axial coordinates contains (1,-1) and (-1,1), so every hex neighbour of
		// (0,0) exists.
		Grid<Integer> grid = new HexGrid<>();
		for(int x = -1; x <= 1; ++x)
			for(int y = -1; y <= 1; ++y)
				grid.add(c(x, y));
		assertEquals(Set.of(c(1, 0), c(1, -1), c(0, -1), c(-1, 0), c(-1, 1), c(0, 1)), grid.getLogic().getBorderNeighbors(c(0, 0)));
		assertEquals(Set.of(), grid.getLogic().getDiagonalNeighbors(c(0, 0)));
	}

	@Test
	public void rectSplitsBorderAndDiagonalNeighbors() {
		Grid<Integer> grid = new RectGrid<>(3, 3);
		assertEquals(Set.of(c(1, 0), c(0, 1), c(2, 1), c(1, 2)), grid.getLogic().getBorderNeighbors(c(1, 1)));
		assertEquals(Set.of(c(0, 0), c(2, 0), c(0, 2), c(2, 2)), grid.getLogic().getDiagonalNeighbors(c(1, 1)));
		// At corner (0,0) only two border neighbours remain inside the grid.
		assertEquals(Set.of(c(1, 0), c(0, 1)), grid.getLogic().getBorderNeighbors(c(0, 0)));
	}
}
