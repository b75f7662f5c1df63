/*
 * Mutable holder for one value of type T, null until setValue() stores one.
 */
package eu.quatenia.frozencube.game.grid;

public class GridEntry<T> {
	private T value;
	
	public T getValue() {
		return value;
	}
	
	public void setValue(T value) {
		this.value = value;
	}
}
