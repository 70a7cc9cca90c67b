// Stand-in for Processing 1's software renderer "processing.core.PGraphics2D", which no served
// Processing has: it hands on to processing.awt.PGraphicsJava2D and keeps the old renderer's
// contract that pixels[] is the drawing surface itself, drawn without anti-aliasing.
package processing.core;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;

public class PGraphics2D extends processing.awt.PGraphicsJava2D {
	@Override
	public Graphics2D checkImage() {
		if (image == null) {
			pixels = new int[width * height];
			ColorModel argb = ColorModel.getRGBdefault();
			image = new BufferedImage(argb, Raster.createWritableRaster(argb.createCompatibleSampleModel(width, height), new DataBufferInt(pixels, pixels.length), null), false, null);
		}
		return (Graphics2D) image.getGraphics();
	}

	@Override
	public void loadPixels() {
		// Copies nothing, unlike PGraphicsJava2D's loadPixels, since pixels[] already backs the
		// image.
		checkImage().dispose();
	}

	@Override
	protected void handleSmooth() {
		smooth = 0;
		super.handleSmooth();
	}
}
