/*
 * Stores cells in a HashMap from coordinate to GridEntry, one entry per coordinate, and implements
 * the Grid operations on it under the instance lock. Adding a new coordinate creates a fresh entry
 * and then calls the subclass hook gridUpdate. The set variants loop over the single-cell methods
 * and report whether any cell changed. Value reads and writes go through getEntry, which throws
 * IndexOutOfBoundsException for a coordinate not in the map.
 */
package eu.quatenia.frozencube.game.grid;

import java.util.HashMap;
import java.util.Set;

public abstract class HashGrid<T> implements Grid<T> {
	private HashMap<GridCoordinate, GridEntry<T>> grid;
	
	public HashGrid(Set<GridCoordinate> coordinates) {
		// this() must run first so the map exists before add; gridUpdate is then called during
		// construction, before any subclass constructor body has run.
		this();
		for(GridCoordinate c: coordinates)
			add(c);
	}
	
	public HashGrid() {
		grid = new HashMap<GridCoordinate, GridEntry<T>>();
	}
	
	@Override
	public synchronized boolean add(GridCoordinate c) {
		if(grid.containsKey(c))
			return false;
		grid.put(c, new GridEntry<T>());
		// The hook fires only for a coordinate that was not yet present, not for duplicates and
		// not on removal.
		gridUpdate(c);
		return true;
	}
	
	protected abstract void gridUpdate(GridCoordinate c);
	
	@Override
	public synchronized boolean add(Set<GridCoordinate> coordinates) {
		boolean added = false;
		for(GridCoordinate c: coordinates)
			if(add(c))
				added = true;
		return added;
	}
	
	@Override
	public synchronized boolean remove(Set<GridCoordinate> coordinates) {
		boolean removed = false;
		for(GridCoordinate c: coordinates)
			if(remove(c))
				removed = true;
		return removed;
	}
	
	@Override
	public synchronized boolean remove(GridCoordinate c) {
		if(!grid.containsKey(c))
			return false;

		grid.remove(c);
		return true;
	}
	
	@Override
	public synchronized void setData(GridCoordinate c, T value) throws IndexOutOfBoundsException {
		getEntry(c).setValue(value);
	}
	
	/**
	 * Not synchronized itself, but every caller in this class is.
	 */
	private GridEntry<T> getEntry(GridCoordinate c) throws IndexOutOfBoundsException {
		if(!grid.containsKey(c))
			throw new IndexOutOfBoundsException();
		return grid.get(c);
	}
	
	@Override
	public synchronized boolean isEmpty(GridCoordinate c) throws IndexOutOfBoundsException {
		return getData(c)==null;
	}
	
	@Override
	public synchronized T getData(GridCoordinate c) throws IndexOutOfBoundsException {
		return getEntry(c).getValue();
	}	
	
	@Override
	public synchronized boolean contains(GridCoordinate coordinate) {
		return grid.containsKey(coordinate);
	}
	

}
