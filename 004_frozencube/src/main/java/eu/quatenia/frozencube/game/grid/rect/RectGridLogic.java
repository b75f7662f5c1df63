/*
 * Answers square-grid geometry queries for any Grid, treating a diagonal step as one unit of
 * distance. Each query first requires its input coordinate to be in the grid and throws
 * IndexOutOfBoundsException if not. It then builds candidate coordinates from fixed offsets and
 * keeps only those the grid contains, so results near an edge hold fewer cells.
 */
package eu.quatenia.frozencube.game.grid.rect;

import eu.quatenia.frozencube.game.grid.Grid;
import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.GridLogic;

import java.util.HashSet;
import java.util.Set;

public class RectGridLogic<T> implements GridLogic<T> {

    /**
     * Up, right, down, left steps, with the X and Y arrays indexed in parallel.
     */
    private static final int[] BORDER_NEIGHBOR_X = {0, 1, 0, -1};
    private static final int[] BORDER_NEIGHBOR_Y = {1, 0, -1, 0};

    private static final int[] DIAGONAL_NEIGHBOR_X = {-1, 1, 1, -1};
    private static final int[] DIAGONAL_NEIGHBOR_Y = {1, 1, -1, -1};

    private Grid<T> grid;

    RectGridLogic(Grid<T> grid) {
        this.grid = grid;
    }

    @Override
    public Set<GridCoordinate> getBorderNeighbors(GridCoordinate c) throws IndexOutOfBoundsException {

        if(!grid.contains(c)) {
            throw new IndexOutOfBoundsException();
        }

        Set<GridCoordinate> set = new HashSet<>();

        for(int i=0; i<BORDER_NEIGHBOR_X.length; i++) {
            GridCoordinate n = new GridCoordinate(c.getX()+BORDER_NEIGHBOR_X[i], c.getY()+BORDER_NEIGHBOR_Y[i]);
            if(grid.contains(n)) {
                set.add(n);
            }
        }

        return set;
    }

    @Override
    public Set<GridCoordinate> getDiagonalNeighbors(GridCoordinate c) throws IndexOutOfBoundsException {

        if(!grid.contains(c)) {
            throw new IndexOutOfBoundsException();
        }

        Set<GridCoordinate> set = new HashSet<>();

        for(int i=0; i<DIAGONAL_NEIGHBOR_X.length; i++) {
            GridCoordinate n = new GridCoordinate(c.getX()+DIAGONAL_NEIGHBOR_X[i], c.getY()+DIAGONAL_NEIGHBOR_Y[i]);
            if(grid.contains(n)) {
                set.add(n);
            }
        }

        return set;
    }

    @Override
    public int distance(GridCoordinate a, GridCoordinate b) throws IndexOutOfBoundsException {

        if(!grid.contains(a) || !grid.contains(b)) {
            throw new IndexOutOfBoundsException();
        }

        // Chebyshev distance: (0,0) to (3,1) is 3, so the ring at distance 1 holds all eight
        // surrounding cells.
        return Math.max(Math.abs(a.getX()-b.getX()), Math.abs(a.getY()-b.getY()));

    }

    @Override
    public Set<GridCoordinate> getRing(GridCoordinate c, int distance) throws IndexOutOfBoundsException {

        if(!grid.contains(c)) {
            throw new IndexOutOfBoundsException();
        }

        Set<GridCoordinate> ring = new HashSet<>();

        // Adds the inner 2*distance-1 cells of each side; the fourth side steps with -i but covers
        // the same cells. The corners follow, giving 8*distance cells before clipping.
        for(int i=-distance+1; i<distance; i++) {
            ring.add(new GridCoordinate(c.getX()+i, c.getY()+distance));
            ring.add(new GridCoordinate(c.getX()+i, c.getY()-distance));
            ring.add(new GridCoordinate(c.getX()-distance, c.getY()+i));
            ring.add(new GridCoordinate(c.getX()+distance, c.getY()-i));
        }

        // At distance 0 the loop does nothing and these four corners all equal c, so the set holds
        // only the centre.
        ring.add(new GridCoordinate(c.getX()-distance, c.getY()-distance));
        ring.add(new GridCoordinate(c.getX()-distance, c.getY()+distance));
        ring.add(new GridCoordinate(c.getX()+distance, c.getY()+distance));
        ring.add(new GridCoordinate(c.getX()+distance, c.getY()-distance));
        // Drops candidates the grid does not contain, so a ring that touches an edge comes back
        // partial.
        ring.removeIf(n -> !grid.contains(n));

        return ring;
    }

}
