/*
 * Creating an instance, as main does, logs a greeting through IOClass.log.
 */
package eu.quatenia.frozencube.test.trash;

/**
 * Class KittyCat
 *
 */
public class KittyCat {
	
	public static void main(String[] args) {
		new KittyCat();
	}
	
	public KittyCat() {
		IOClass.log(this, "Hello World");
	}
	
	public void print() {
		System.out.println("hahah");
	}

}
