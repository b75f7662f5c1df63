/*
 * Answers hexagon geometry queries over axial coordinates for a HexGrid, keeping only result cells
 * that the grid contains.
 */
package eu.quatenia.frozencube.game.grid.hex;

import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.GridLogic;

import java.util.HashSet;
import java.util.Set;

public class HexGridLogic<T> implements GridLogic<T> {

    /**
     * Each index pairs an X and a Y step, and consecutive indices turn around a hexagon in order,
     * which getRing relies on to walk its sides.
     */
    private static int[] NEIGHBOR_X = {1, 1, 0, -1, -1, 0};
    private static int[] NEIGHBOR_Y = {0, -1, -1, 0, 1, 1};

    private HexGrid<T> grid;

    HexGridLogic(HexGrid<T> grid) {
        this.grid = grid;
    }

    @Override
    public Set<GridCoordinate> getBorderNeighbors(GridCoordinate c) throws IndexOutOfBoundsException {
        return getRing(c, 1);
    }

    @Override
    public Set<GridCoordinate> getDiagonalNeighbors(GridCoordinate c) throws IndexOutOfBoundsException {
        // Always empty, so getNeighbors returns the same cells as the border ring.
        return new HashSet<>();
    }

    @Override
    public int distance(GridCoordinate a, GridCoordinate b) throws IndexOutOfBoundsException {
        // Arithmetic only, with no grid check: half of |dx|+|dy|+|dx+dy|, so (0,0) to (2,-1) gives
        // (2+1+1)/2 = 2.
        return (Math.abs(a.getX()-b.getX()) + Math.abs(a.getX()+a.getY()-b.getX()-b.getY()) + Math.abs(a.getY()-b.getY())) / 2;
    }

    @Override
    public Set<GridCoordinate> getRing(GridCoordinate c, int distance) throws IndexOutOfBoundsException {

        if(!grid.contains(c)) {
            throw new IndexOutOfBoundsException();
        }

        Set<GridCoordinate> ring = new HashSet<>();

        if(distance == 0) {
            ring.add(c);
            return ring;
        }

        // start at the corner in direction 4, then walk each of the six sides
        GridCoordinate cc = new GridCoordinate(c.getX()+NEIGHBOR_X[4]*distance, c.getY()+NEIGHBOR_Y[4]*distance);
        // Six sides of distance steps each; for distance 1 from (0,0) the walk starts at (-1,1)
        // and visits (0,1), (1,0), (1,-1), (0,-1), (-1,0), then (-1,1), ending on the start.
        for(int dir=0; dir<6; dir++) {
            for(int len=0; len<distance; len++) {
                cc = new GridCoordinate(cc.getX()+NEIGHBOR_X[dir], cc.getY()+NEIGHBOR_Y[dir]);
                if(grid.contains(cc)) {
                    ring.add(cc);
                }
            }
        }

        return ring;
    }

}
