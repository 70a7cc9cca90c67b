/*
 * Checks two pony-only menu paths, each on a fresh pegasus sketch: how Show item 12 greys its grid
 * item when hidden, and how Auto Load refuses a skin whose pixel 0 is no pony colour.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PonyMenuTest {
	Driver d;
	Mine_Little_Coat s;

	@BeforeEach
	void start() throws Exception {
		d = new Driver(0xff88caf0);
		s = d.sketch;
	}

	@AfterEach
	void stop() {
		d.stop();
	}

	@Test
	void hidingTheNeckGreysItsGridItem() throws Exception {
		d.menu(Driver.SHOW, 12);
		assertEquals(0, s.configShowCheck[12]);
		// The part was not outlined before hiding, so the grid item shows 2 rather than the 3
		// given to an outlined part.
		assertEquals(2, s.configGridCheck[12]);
		d.item(Driver.SHOW, 12);
		assertEquals(1, s.configShowCheck[12]);
		assertEquals(0, s.configGridCheck[12]);
	}

	@Test
	void autoLoadSaysANonPonySkinTurnedItOff() throws Exception {
		d.writeSkin(0xff102030);
		d.menu(Driver.FILE, 3);
		assertFalse(s.autoLoad);
		assertTrue(d.shown.contains("Non-pony skin detected, Auto-Load Turned Off"));
	}
}
