/*
 * Hex variant of HashGrid with no per-cell update work; it starts empty, and each logic object
 * reads this grid live.
 */
package eu.quatenia.frozencube.game.grid.hex;

import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.HashGrid;

public class HexGrid<T> extends HashGrid<T> {

	@Override
	protected void gridUpdate(GridCoordinate c) {}

	public HexGridLogic<T> getLogic() {
		return new HexGridLogic<T>(this);
	}
}
