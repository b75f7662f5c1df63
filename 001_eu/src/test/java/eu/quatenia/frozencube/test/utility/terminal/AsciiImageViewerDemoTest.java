/*
 * Runs the AsciiImageViewer main on a temporary PNG and on wrong input, and checks the exact
 * escape sequences or message it prints.
 */
package eu.quatenia.frozencube.test.utility.terminal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.quatenia.frozencube.Capture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AsciiImageViewerDemoTest {

	private static final String ESC = "\u001B[";

	@Test
	public void printsTheImageInColouredBlocks(@TempDir Path dir) throws Exception {
		// A 2x1 image, red then blue, is written as a PNG file so that the viewer reads it from
		// disk.
		BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, 0xFF0000);
		image.setRGB(1, 0, 0x0000FF);
		File file = dir.resolve("two.png").toFile();
		ImageIO.write(image, "png", file);
		String out = Capture.out(() -> AsciiImageViewer.main(new String[] {file.getPath(), "1"}));
		// With scale 1, the viewer clears the screen and moves to 1;1. Each pixel then becomes two
		// full blocks in its RGB foreground colour.
		assertEquals(ESC + "2J" + ESC + "1;1f" + ESC + "38;2;255;0;0m\u2588\u2588" + ESC + "38;2;0;0;255m\u2588\u2588\n", out);
	}

	@Test
	public void refusesWrongArgumentsAndFilesThatAreNoImage(@TempDir Path dir) throws Exception {
		// A single argument gets the usage text. A .png file holding plain text is refused, and
		// the message names its path.
		assertTrue(Capture.out(() -> AsciiImageViewer.main(new String[] {"x"})).contains("Usage: java AsciiImageViewer <Path-to-image> <scale-factor>"));
		Path text = Files.writeString(dir.resolve("text.png"), "no image");
		assertEquals("Unable to open image: " + text + "!\n", Capture.out(() -> AsciiImageViewer.main(new String[] {text.toString(), "1"})));
	}
}
