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

	// Hide/Show > Neck, item 12.
	void clickNeck() throws Exception {
		d.click(60, 8);
		d.click(80, 245);
	}

	@Test
	void hidingTheNeckGreysItsGridItem() throws Exception {
		clickNeck();
		assertEquals(0, s.configShowCheck[12]);
		assertEquals(2, s.configGridCheck[12]);
		d.click(80, 245);
		assertEquals(1, s.configShowCheck[12]);
		assertEquals(0, s.configGridCheck[12]);
	}

	@Test
	void theNeckStaysInTheMenusAfterHuman() throws Exception {
		d.click(200, 8);
		d.click(220, 105);
		d.click(220, 45);
		d.click(200, 8);
		assertEquals(1, s.configRaceRadio[2]);
		clickNeck();
		assertEquals(0, s.configShowCheck[12]);
	}

	@Test
	void autoLoadSaysANonPonySkinTurnedItOff() throws Exception {
		d.writeSkin(0xff102030);
		d.click(20, 8);
		d.click(50, 65);
		assertFalse(s.autoLoad);
		assertTrue(d.shown.contains("Non-pony skin detected, Auto-Load Turned Off"));
	}
}
