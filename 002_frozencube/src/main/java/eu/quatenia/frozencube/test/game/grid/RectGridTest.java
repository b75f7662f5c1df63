/*
 * Fills an 11 by 11 RectGrid with zeros, checks that the radius-1 ring around (5,5) equals its
 * neighbour set, removes those cells and prints the grid.
 */
package eu.quatenia.frozencube.test.game.grid;

import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.rect.RectGrid;

import java.util.Set;

public class RectGridTest {

	public static void main(String[] args) {
		RectGrid<Integer> g = new RectGrid<>(11,11);
		for(int x=0; x < 11; ++x)
			for(int y=0; y < 11; ++y)
				g.setData(new GridCoordinate(x,y), 0);
		Set<GridCoordinate> setA = g.getLogic().getRing(new GridCoordinate(5,5), 1);
		Set<GridCoordinate> setB = g.getLogic().getNeighbors(new GridCoordinate(5,5));
		System.out.println(setA.equals(setB));
		g.remove(setB);
		System.out.println(g);
	}

}
