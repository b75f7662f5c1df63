/*
 * Declares shape-specific geometry queries on a grid and builds neighbour sets and filled ranges
 * from them in default methods.
 */
package eu.quatenia.frozencube.game.grid;

import java.util.HashSet;
import java.util.Set;

public interface GridLogic<T> {

    public Set<GridCoordinate> getBorderNeighbors(GridCoordinate c) throws IndexOutOfBoundsException;

    public Set<GridCoordinate> getDiagonalNeighbors(GridCoordinate c) throws IndexOutOfBoundsException;

    /**
     * Union of both neighbour kinds; the set keeps a single copy of any coordinate that both
     * return.
     */
    public default Set<GridCoordinate> getNeighbors(GridCoordinate c) throws IndexOutOfBoundsException {
        Set<GridCoordinate> set = new HashSet<>();
        set.addAll(getBorderNeighbors(c));
        set.addAll(getDiagonalNeighbors(c));
        return set;
    }

    public int distance(GridCoordinate a, GridCoordinate b) throws IndexOutOfBoundsException;

    public Set<GridCoordinate> getRing(GridCoordinate c, int distance) throws IndexOutOfBoundsException;

    /**
     * Unions rings 0 through distance, so distance 1 gives the centre plus its first ring; a
     * negative distance skips the loop and returns an empty set.
     */
    public default Set<GridCoordinate> getRange(GridCoordinate c, int distance) throws IndexOutOfBoundsException {
        Set<GridCoordinate> range = new HashSet<>();
        for(int r=0; r<=distance; r++) {
            range.addAll(getRing(c, r));
        }
        return range;
    }

}
