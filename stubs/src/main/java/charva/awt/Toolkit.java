/*
 * Stand-in for CHARVA's toolkit (CHARVA is served by no registry here):
 * only the members that charva.awt.util's text fields call.
 */
package charva.awt;

/**
 * The terminal's toolkit
 */
public class Toolkit {

	private static final Toolkit defaultToolkit = new Toolkit();

	public static Toolkit getDefaultToolkit() {
		return defaultToolkit;
	}

	/** rings the terminal bell */
	public void beep() {
		System.out.print('\007');
		System.out.flush();
	}
}
