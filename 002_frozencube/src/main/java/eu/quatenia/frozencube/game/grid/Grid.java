/*
 * Declares a sparse grid keyed by coordinate whose cells are added or removed singly or in sets,
 * each holding one value of type T.
 */
package eu.quatenia.frozencube.game.grid;

import java.util.Set;

public interface Grid<T> {
	public boolean add(GridCoordinate c);
	public boolean add(Set<GridCoordinate> set);
	public boolean remove(GridCoordinate c);
	public boolean remove(Set<GridCoordinate> set);
	public T getData(GridCoordinate c) throws IndexOutOfBoundsException;
	public void setData(GridCoordinate c, T value) throws IndexOutOfBoundsException;
	public boolean contains(GridCoordinate coordinate);
	public boolean isEmpty(GridCoordinate c) throws IndexOutOfBoundsException;
}
