/*
 * Drives the menu bar through title and item clicks, with a fresh sketch for each test on a skin
 * whose pixel 0 is the pegasus colour. The asserts read the config arrays behind each menu, the
 * skin in memory and on disk, and the status log. The first pixels of the skin carry settings:
 * pixel 0 the race, pixel 1 the tail length and pixel 2 the male flag. Menu items write them, and
 * loading a skin reads them back. Several tests call item() without reopening a menu, relying on
 * it staying open after a choice.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import processing.event.MouseEvent;

class MenusTest {
	static final int PEGASUS = 0xff88caf0, UNICORN = 0xffd19fe4, EARTH_PONY = 0xfff9b131;
	static final int WHITE = 0xffffffff, BLACK = 0xff000000, RED = 0xffff0000;
	Driver d;
	Mine_Little_Coat s;

	@BeforeEach
	void start() throws Exception {
		d = new Driver(PEGASUS);
		s = d.sketch;
	}

	@AfterEach
	void stop() {
		d.stop();
	}

	/**
	 * Presses and drags by (20, 10) in the middle of the window, away from the menu bar and the
	 * grid.
	 */
	void dragMiddle() throws Exception {
		d.mouse(MouseEvent.MOVE, 400, 175);
		d.mouse(MouseEvent.PRESS, 400, 175);
		d.mouse(MouseEvent.DRAG, 420, 185);
		d.mouse(MouseEvent.RELEASE, 420, 185);
	}

	@Test
	void dragInTheMiddleSpinsTheModelUnlessSpecialIsOpen() throws Exception {
		dragMiddle();
		assertEquals(-20, s.directionX);
		assertEquals(240, s.directionY);
		d.click(Driver.SPECIAL + 15, 8);
		dragMiddle();
		assertEquals(-55, s.directionX);
		assertEquals(255, s.directionY);
	}

	@Test
	void saveWritesTheEditToDisk() throws Exception {
		// The default tool paints white on one cell; File item 1 saves, and the file is then read
		// back.
		d.drag(20, 10, 20, 10, true);
		d.menu(Driver.FILE, 1);
		assertEquals(WHITE, d.savedSkin()[20 + 64 * 10]);
		assertEquals(Driver.GREY, d.savedSkin()[21 + 64 * 10]);
	}

	@Test
	void loadReadsTheSkinAndItsRace() throws Exception {
		d.writeSkin(UNICORN, Driver.GREY, Driver.GREY, RED);
		// File item 2 reloads skin.png, taking the race from pixel 0.
		d.menu(Driver.FILE, 2);
		assertEquals(RED, s.offscreen.pixels[3]);
		assertEquals(1, s.configRaceRadio[3]);
		assertTrue(d.shown.contains("Done Loading: Unicorn Detected"));
	}

	@Test
	void autoLoadFollowsTheFileWithoutAClick() throws Exception {
		d.menu(Driver.FILE, 3);
		assertTrue(s.autoLoad);
		// An editor's save empties skin.png for a moment; the sketch waits for the whole file.
		Files.write(new File(d.folder, "skin.png").toPath(), new byte[0]);
		// Three frames pass on the empty file before the full one is written.
		d.frames(3);
		d.writeSkin(PEGASUS, Driver.GREY, Driver.GREY, RED);
		d.frames(3);
		assertEquals(RED, s.offscreen.pixels[3]);
	}

	@Test
	void classicSkinHasNoTailMenu() throws Exception {
		// File item 4 flips fileCheck[4] from its starting 1 to 0. The faces checked below are the
		// ones recorded in the frames drawn meanwhile.
		d.menu(Driver.FILE, 4);
		assertEquals(0, s.fileCheck[4]);
		// The classic model's short tail is closed: each face lies within its sides at x -8 and 8.
		for (float[] face : d.tailFaces) assertTrue(Math.abs(face[0]) + face[1] / 2 < 8.01, "face at x " + face[0]);
		d.click(Driver.TAIL + 15, 8);
		assertEquals(0, s.configTailRadio[0]);
		d.item(Driver.FILE, 4);
		assertEquals(1, s.fileCheck[4]);
		d.click(Driver.TAIL + 15, 8);
		assertEquals(1, s.configTailRadio[0]);
	}

	@Test
	void hidingAnOutlinedPartLocksItsGridItem() throws Exception {
		// Grid item 2 goes first, so the part is outlined when hidden; hiding it sets its grid
		// check to 3, and showing it again restores 1.
		d.menu(Driver.GRID, 2);
		d.menu(Driver.SHOW, 2);
		assertEquals(0, s.configShowCheck[2]);
		assertEquals(3, s.configGridCheck[2]);
		d.item(Driver.SHOW, 2);
		assertEquals(1, s.configShowCheck[2]);
		assertEquals(1, s.configGridCheck[2]);
	}

	@Test
	void gridOutlinesAPart() throws Exception {
		d.menu(Driver.GRID, 1);
		assertEquals(1, s.configGridCheck[1]);
	}

	@Test
	void raceWritesPixelZeroAndSwapsTheModel() throws Exception {
		// Kept to show that the pony part lists come back after a non-pony race.
		String ponyShow = s.configShowItems, ponyGrid = s.configGridItems;
		d.menu(Driver.RACE, 3);
		assertEquals(UNICORN, s.offscreen.pixels[0]);
		assertEquals(1, s.configRaceRadio[3]);
		d.item(Driver.RACE, 5);
		// Item 5 is the non-pony race: pixel 0 becomes transparent and the part lists shrink to
		// seven parts.
		assertEquals(s.transparent, s.offscreen.pixels[0]);
		assertEquals(0, s.ponyMenu);
		assertEquals("Body,Head,Hair,Left Leg,Right Leg,Left Arm,Right Arm", s.configShowItems);
		assertEquals(s.configShowItems, s.configGridItems);
		d.item(Driver.RACE, 1);
		assertEquals(EARTH_PONY, s.offscreen.pixels[0]);
		assertEquals(ponyShow, s.configShowItems);
		assertEquals(ponyGrid, s.configGridItems);
	}

	@Test
	void outlineAndLightsFlip() throws Exception {
		d.menu(Driver.SPECIAL, 1);
		assertEquals(1, s.configViewCheck[1]);
		d.item(Driver.SPECIAL, 3);
		assertEquals(0, s.configViewCheck[3]);
	}

	@Test
	void fixAlphaClearsOnlyInvisiblePixels() throws Exception {
		// Pixel 3 is red with zero alpha and pixel 4 is opaque red; Special item 4 runs after they
		// are reloaded.
		d.writeSkin(PEGASUS, Driver.GREY, Driver.GREY, 0x00ff0000, RED);
		d.menu(Driver.FILE, 2);
		d.menu(Driver.SPECIAL, 4);
		assertEquals(s.transparent, s.offscreen.pixels[3]);
		assertEquals(RED, s.offscreen.pixels[4]);
	}

	@Test
	void fixBlackClearsOnlyOpaqueBlack() throws Exception {
		// Pixel 3 is opaque black, pixel 4 opaque red and pixel 5 black with zero alpha, which is
		// not opaque and must stay.
		d.writeSkin(PEGASUS, Driver.GREY, Driver.GREY, BLACK, RED, 0);
		d.menu(Driver.FILE, 2);
		d.menu(Driver.SPECIAL, 5);
		assertEquals(s.transparent, s.offscreen.pixels[3]);
		assertEquals(RED, s.offscreen.pixels[4]);
		assertNotEquals(s.transparent, s.offscreen.pixels[5]);
	}

	@Test
	void maleIsPixelTwo() throws Exception {
		// Special item 6 toggles: turning it on writes white to pixel 2, turning it off makes it
		// transparent, and a loaded white pixel 2 sets the check.
		d.menu(Driver.SPECIAL, 6);
		assertEquals(WHITE, s.offscreen.pixels[2]);
		d.item(Driver.SPECIAL, 6);
		assertEquals(s.transparent, s.offscreen.pixels[2]);
		d.writeSkin(PEGASUS, Driver.GREY, WHITE);
		d.menu(Driver.FILE, 2);
		assertEquals(1, s.configViewCheck[6]);
	}

	@Test
	void tailLengthIsPixelOne() throws Exception {
		// Tail item 2 stores its colour in pixel 1. A reloaded pixel 1 then picks radio 3 and
		// length 3 once two more frames have passed.
		d.menu(Driver.TAIL, 2);
		assertEquals(0xff468e88, s.offscreen.pixels[1]);
		assertEquals(2, s.tailLegnth);
		d.writeSkin(PEGASUS, 0xff534b76);
		d.menu(Driver.FILE, 2);
		d.frames(2);
		assertEquals(1, s.configTailRadio[3]);
		assertEquals(3, s.tailLegnth);
		// An unknown colour is Full; opening the Tail menu keeps it.
		d.writeSkin(PEGASUS, 0xff0a0a0a);
		d.menu(Driver.FILE, 2);
		d.click(Driver.TAIL + 15, 8);
		assertArrayEquals(new int[]{0, 0, 0, 0, 1}, Arrays.copyOfRange(s.configTailRadio, 1, 6));
		assertEquals(5, s.tailLegnth);
		assertEquals(s.transparent, s.offscreen.pixels[1]);
	}

	@Test
	void statusMessageGoesWhenItsTimeIsUp() throws Exception {
		assertTrue(d.shown.contains("Done Loading: Pegasus Detected"));
		statusMessageGoes();
		// A message set late in the empty bar's time still stays for its own time.
		int emptyFrom = s.frameCount;
		d.writeSkin(UNICORN);
		// The File menu is opened now, so the late step is a single item click.
		d.click(Driver.FILE + 15, 8);
		d.frames(emptyFrom + (int) (1.5 * s.frameRate) - s.frameCount);
		d.item(Driver.FILE, 2);
		d.frames((int) s.frameRate);
		assertEquals("Done Loading: Unicorn Detected", s.message);
		statusMessageGoes();
	}

	void statusMessageGoes() throws Exception {
		// Polls for up to four seconds for the bar to empty.
		long deadline = System.currentTimeMillis() + 4000;
		while (!s.message.isEmpty()) {
			assertTrue(System.currentTimeMillis() < deadline);
			Thread.sleep(10);
		}
	}
}
