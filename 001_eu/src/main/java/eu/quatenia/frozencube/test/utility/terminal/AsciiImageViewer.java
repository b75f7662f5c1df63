package eu.quatenia.frozencube.test.utility.terminal;

import eu.quatenia.frozencube.utility.terminal.TerminalController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Class AsciiImageViewer
 * 
 * Print an image (filled with the Unicode character FULL BLOCK: U+2588)
 * to the terminal with a ansi escape code
 */
public class AsciiImageViewer {

	
	public static void main(String[] args) {
		
		/* Check parameter */
		if(args.length != 2) {
			System.out.println("This program prints an image as ascii");
			System.out.println("Usage: java AsciiImageViewer <Path-to-image> <scale-factor>");
			return;
		}
		
		/* Read parameters */
		String path = args[0];
		// The factor scales both axes, e.g. 0.5 on a 200x100 image requests 100x50; non-numeric
		// input throws NumberFormatException.
		double scaleFactor = Double.parseDouble(args[1]);
		
		BufferedImage image = null;
		
		try {
			image = ImageIO.read(new File(path));
		} 
		
		catch (IOException e) {}
		
		// ImageIO.read returns null for formats it cannot decode, and a failed read also leaves
		// image null, so both cases end here.
		if(image == null) {
			System.out.println("Unable to open image: " + path + "!");
			return;
		}
		
		/* Prepare the terminal before printing */
		System.out.print(TerminalController.formatCommand(TerminalController.ERASE_DISPLAY) + TerminalController.formatCommand(TerminalController.CURSOR_POSITION, 0, 0));
		
		/* Scale and print */
		TerminalController.generateAsciiImage(image, (int)(scaleFactor * image.getWidth()), (int)(scaleFactor * image.getHeight()), 2, 1, "\u2588", System.out);
	}
}
