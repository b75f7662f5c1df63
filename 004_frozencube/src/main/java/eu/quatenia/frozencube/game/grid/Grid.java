/*
 * Declares a grid that holds a set of coordinates, each with a value of type T, and hands out a
 * GridLogic for neighbour, distance and ring queries over it.
 */
package eu.quatenia.frozencube.game.grid;

import java.util.Set;

public interface Grid<T> {

    public boolean add(GridCoordinate c);
    public boolean add(Set<GridCoordinate> cc);

    public boolean remove(GridCoordinate c);
    public boolean remove(Set<GridCoordinate> cc);

    public T getData(GridCoordinate c) throws IndexOutOfBoundsException;
    public void setData(GridCoordinate c, T data) throws IndexOutOfBoundsException;

    public boolean contains(GridCoordinate c);
    public boolean isEmpty(GridCoordinate c) throws IndexOutOfBoundsException;

    public GridLogic<T> getLogic();

}
