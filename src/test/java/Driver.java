/*
 * Launches the sketch on a temp folder holding a generated 64x32 skin.png and drives it from the
 * test thread. Mouse events are posted to the sketch's queue, and the test then waits for frames
 * to pass so that they are handled. An anonymous subclass records where the short tail's boxes
 * land each time TailS runs, and a registered draw hook logs the status message every frame; the
 * animation thread writes both and the tests read them. Static helpers turn editor cells and menu
 * positions into screen coordinates. stop() must come last, since frames() times out once drawing
 * halts.
 */
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;
import processing.core.PApplet;
import processing.core.PConstants;
import processing.core.PMatrix3D;
import processing.event.MouseEvent;

// Starts the sketch as main() does, in a folder that holds a skin.png of the test's, and drives it
// with mouse events as a user's hand would.
public class Driver {
	static final int GREY = 0xff808080;
	// Left edges of the menus: File, Hide/Show, Grid, Race, Special, Tail.
	static final int FILE = 0, SHOW = 40, GRID = 130, RACE = 178, SPECIAL = 226, TAIL = 296;
	/**
	 * Temporary sketch path, so the sketch's save and load work on the skin.png here.
	 */
	final File folder;
	// The faces of the short tail in its last frame, each as {x, width} in TailS's own frame.
	volatile List<float[]> tailFaces;
	final Mine_Little_Coat sketch = new Mine_Little_Coat() {
		PMatrix3D tail;
		List<float[]> faces;

		@Override
		public void TailS() {
			// TailS saves the inverse of the matrix in force when it starts. Each box drawn during
			// the call is mapped through inverse·current, so m03 is the box's x offset in TailS's
			// frame: a translate(3, 0, 0) inside gives 3.
			tail = (PMatrix3D) getMatrix();
			tail.invert();
			faces = new ArrayList<>();
			super.TailS();
			// The list is published whole after super.TailS() returns. Nulling faces stops boxes
			// drawn outside TailS from being recorded.
			tailFaces = faces;
			faces = null;
		}

		@Override
		public void box(float w, float h, float d) {
			if (faces != null) {
				PMatrix3D face = tail.get();
				face.apply((PMatrix3D) getMatrix());
				// box() centres on the origin, so the translation m03 is the face's centre and w
				// is its full width.
				faces.add(new float[]{face.m03, w});
			}
			super.box(w, h, d);
		}
	};
	// The status message after each frame, as the status bar showed it.
	final List<String> shown = new CopyOnWriteArrayList<>();

	// Pixels 0, 1, 2 ... of the skin, the rest grey.
	Driver(int... markers) throws Exception {
		folder = Files.createTempDirectory("coat").toFile();
		writeSkin(markers);
		// Registered before runSketch so the hook sees the first frames.
		sketch.registerMethod("draw", this);
		PApplet.runSketch(new String[]{"--bgcolor=#FFFFFF", "--sketch-path=" + folder, "Mine_Little_Coat"}, sketch);
		// Three frames let setup read the skin before any test looks at the sketch.
		frames(3);
	}

	public void draw() {
		shown.add(sketch.message);
	}

	void writeSkin(int... markers) throws Exception {
		BufferedImage skin = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
		for (int i = 0; i < 64 * 32; i++) {
			// Row-major fill: marker k lands at (k % 64, k / 64), so the first 64 markers sit on
			// row 0.
			skin.setRGB(i % 64, i / 64, i < markers.length ? markers[i] : GREY);
		}
		// Written whole before it replaces skin.png, since Auto Load reads it every frame.
		File part = new File(folder, "part.png");
		ImageIO.write(skin, "png", part);
		// The move is atomic, so a reader sees the old file or the new one, never a partial write.
		Files.move(part.toPath(), new File(folder, "skin.png").toPath(), StandardCopyOption.ATOMIC_MOVE);
	}

	int[] savedSkin() throws Exception {
		// A scan width of 64 gives index x + 64 * y, the same layout the tests use for
		// offscreen.pixels.
		return ImageIO.read(new File(folder, "skin.png")).getRGB(0, 0, 64, 32, null, 0, 64);
	}

	// Waits until n more frames have been drawn; events posted before are then handled.
	void frames(int n) throws InterruptedException {
		// frameCount is read across threads; a stalled sketch fails after 30 seconds instead of
		// hanging.
		int end = sketch.frameCount + n;
		long deadline = System.currentTimeMillis() + 30000;
		while (sketch.frameCount < end) {
			if (System.currentTimeMillis() > deadline) throw new AssertionError("the sketch stopped drawing");
			Thread.sleep(2);
		}
	}

	void mouse(int action, int x, int y) throws InterruptedException {
		// postEvent queues the event for the animation thread; three frames pass before the caller
		// reads any result.
		sketch.postEvent(new MouseEvent(null, System.currentTimeMillis(), action, 0, x, y, PConstants.LEFT, 1));
		frames(3);
	}

	// Editor grid cell (i, j) of the 64x32 skin, on screen.
	static int cellX(int i) {
		// Cells are 4 pixels square from (542, 208), so cell (20, 10) is at (622, 248).
		return 542 + 4 * i;
	}

	static int cellY(int j) {
		return 208 + 4 * j;
	}

	// Moves onto the first cell, presses, drags to the second and, if asked, releases there.
	void drag(int i1, int j1, int i2, int j2, boolean release) throws InterruptedException {
		mouse(MouseEvent.MOVE, cellX(i1), cellY(j1));
		mouse(MouseEvent.PRESS, cellX(i1), cellY(j1));
		mouse(MouseEvent.DRAG, cellX(i2), cellY(j2));
		if (release) mouse(MouseEvent.RELEASE, cellX(i2), cellY(j2));
	}

	void click(int x, int y) throws InterruptedException {
		mouse(MouseEvent.PRESS, x, y);
		mouse(MouseEvent.RELEASE, x, y);
		mouse(MouseEvent.CLICK, x, y);
	}

	// Opens the menu at its title, then clicks its item (1 is the first).
	void menu(int left, int item) throws InterruptedException {
		click(left + 15, 8);
		item(left, item);
	}

	// Clicks an item of the open menu.
	void item(int left, int item) throws InterruptedException {
		// Items are 20 pixels apart: item 1 is clicked at y 25 and item 12 at y 245.
		click(left + 40, item * 20 + 5);
	}

	void stop() {
		sketch.noLoop();
		sketch.getSurface().setVisible(false);
	}
}
