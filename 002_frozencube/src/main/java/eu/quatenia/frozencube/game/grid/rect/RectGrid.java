package eu.quatenia.frozencube.game.grid.rect;

import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.GridLogic;
import eu.quatenia.frozencube.game.grid.HashGrid;

public class RectGrid<T> extends HashGrid<T> {
	private final int width;
	private final int height;
	
	public RectGrid(int width, int height) {
		this.width = width;
		this.height = height;
		for(int y = 0; y < height; ++y)
			for(int x = 0; x < width; ++x)
				add(new GridCoordinate(x, y));
	}

	@Override
	protected void gridUpdate(GridCoordinate c) {}

	// declared as GridLogic: 004's Grid calls it under that type
	public GridLogic<T> getLogic() {
		return new RectGridLogic<T>(this);
	}
	
	/**
	 * One line a row: each cell's data, '.' for a cell without data, a blank for a removed one
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for(int y = 0; y < height; ++y) {
			for(int x = 0; x < width; ++x) {
				GridCoordinate c = new GridCoordinate(x, y);
				s.append(!contains(c) ? " " : isEmpty(c) ? "." : getData(c).toString());
			}
			s.append('\n');
		}
		return s.toString();
	}
}
