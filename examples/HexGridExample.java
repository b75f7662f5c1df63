import eu.quatenia.frozencube.game.grid.GridCoordinate;
import eu.quatenia.frozencube.game.grid.hex.HexGrid;

/**
 * The grid library in short: a hexagon of radius 2, its neighbours, a distance, a ring and a range.
 * Runs against either grid part, see README.md
 */
public class HexGridExample {

	public static void main(String[] args) {
		HexGrid<String> grid = new HexGrid<>();
		for(int x = -2; x <= 2; ++x)
			for(int y = -2; y <= 2; ++y)
				if(Math.abs(x + y) <= 2)
					grid.add(new GridCoordinate(x, y));
		GridCoordinate center = new GridCoordinate(0, 0), corner = new GridCoordinate(2, 0);
		grid.setData(center, "center");

		var logic = grid.getLogic();
		System.out.println("data at (0,0): " + grid.getData(center));
		System.out.println("neighbours of (0,0): " + logic.getNeighbors(center).size());
		System.out.println("neighbours of (2,0): " + logic.getNeighbors(corner).size());
		System.out.println("distance (2,0)-(-2,0): " + logic.distance(corner, new GridCoordinate(-2, 0)));
		System.out.println("ring of 2 around (0,0): " + logic.getRing(center, 2).size());
		System.out.println("range of 1 around (2,0): " + logic.getRange(corner, 1).size());
		try {
			logic.getNeighbors(new GridCoordinate(3, 0));
		} catch(IndexOutOfBoundsException e) {
			System.out.println("(3,0) is outside the grid");
		}
	}
}
