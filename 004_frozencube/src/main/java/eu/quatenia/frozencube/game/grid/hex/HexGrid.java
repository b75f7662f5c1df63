/*
 * A HashGrid subclass whose geometry queries go to a HexGridLogic, built new and bound to this
 * grid on each getLogic call.
 */
package eu.quatenia.frozencube.game.grid.hex;

import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.GridLogic;
import eu.quatenia.frozencube.game.grid.HashGrid;

public class HexGrid<T> extends HashGrid<T> {

    @Override
    protected void gridUpdate(GridCoordinate c) {

    }

    @Override
    public GridLogic<T> getLogic() {
        return new HexGridLogic<>(this);
    }
}
