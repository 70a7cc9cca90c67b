/*
 * Exercises the skin editor's tools on one sketch shared by all tests. A toolbar click at y 110
 * picks a tool, drags over grid cells use it, and the asserts read the in-memory skin and preview.
 * JUnit does not run the tests in source order and state carries over between them, so each test
 * works on its own cells.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import processing.event.MouseEvent;

class EditorTest {
	static final int PEGASUS = 0xff88caf0;
	static Driver d;
	static Mine_Little_Coat s;

	@BeforeAll
	static void start() throws Exception {
		// Pixel 0 is opaque and pixel 3 has zero alpha; the dropper test picks from both.
		d = new Driver(PEGASUS, Driver.GREY, Driver.GREY, 0x00000000);
		s = d.sketch;
	}

	@AfterAll
	static void stop() {
		d.stop();
	}

	int skin(int i, int j) {
		// Reads the sketch's in-memory skin, not the saved file.
		return s.offscreen.pixels[i + 64 * j];
	}

	@Test
	void penPaintsTheDraggedRow() throws Exception {
		d.click(12, 110);
		d.drag(20, 10, 25, 10, true);
		// Untouched cells are grey, so a grey pen would let the checks below pass without testing
		// anything.
		assertNotEquals(Driver.GREY, s.pen);
		for (int i = 20; i <= 25; i++) assertEquals(s.pen, skin(i, 10));
		assertEquals(Driver.GREY, skin(26, 10));
		assertEquals(Driver.GREY, skin(20, 11));
	}

	@Test
	void lineIsCommittedOnRelease() throws Exception {
		d.click(35, 110);
		d.drag(10, 12, 15, 12, false);
		// Until release the skin stays grey; only the preview may change.
		for (int i = 10; i <= 15; i++) assertEquals(Driver.GREY, skin(i, 12));
		d.mouse(MouseEvent.RELEASE, Driver.cellX(15), Driver.cellY(12));
		for (int i = 10; i <= 15; i++) assertEquals(s.pen, skin(i, 12));
	}

	@Test
	void rectIsCommittedOnRelease() throws Exception {
		d.click(58, 110);
		d.drag(10, 14, 14, 16, false);
		assertEquals(Driver.GREY, skin(12, 15));
		d.mouse(MouseEvent.RELEASE, Driver.cellX(14), Driver.cellY(16));
		for (int i = 10; i <= 14; i++) for (int j = 14; j <= 16; j++) assertEquals(s.pen, skin(i, j));
	}

	@Test
	void dropperTakesOnlyOpaqueColours() throws Exception {
		d.click(82, 110);
		d.drag(0, 0, 0, 0, true);
		assertEquals(PEGASUS, s.pen);
		// Pixel 3 has zero alpha, so the pen must keep the colour taken from pixel 0.
		d.drag(3, 0, 3, 0, true);
		assertEquals(PEGASUS, s.pen);
	}

	@Test
	void eraserMakesThePixelTransparent() throws Exception {
		d.click(100, 110);
		d.drag(5, 5, 5, 5, true);
		assertEquals(s.transparent, skin(5, 5));
		assertEquals(Driver.GREY, skin(6, 5));
	}

	@Test
	void redSliderSetsThePensRed() throws Exception {
		int pen = s.pen;
		d.mouse(MouseEvent.PRESS, 640, 130);
		d.mouse(MouseEvent.RELEASE, 640, 130);
		assertEquals(100, (int) s.red(s.pen));
		assertEquals(s.green(pen), s.green(s.pen));
		assertEquals(s.blue(pen), s.blue(s.pen));
	}

	@Test
	void previewShowsThePenCellWithoutWritingIt() throws Exception {
		d.click(12, 110);
		// A move without a press: only the preview buffer should get the pen colour.
		d.mouse(MouseEvent.MOVE, Driver.cellX(30), Driver.cellY(20));
		assertEquals(s.pen, s.offscreenPreview.pixels[30 + 64 * 20]);
		assertEquals(Driver.GREY, skin(30, 20));
	}
}
