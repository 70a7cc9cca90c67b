import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startReadsTheRaceFromPixelZero() throws Exception {
		Driver pegasus = new Driver(0xff88caf0);
		assertEquals(1, pegasus.sketch.configRaceRadio[2]);
		assertEquals("Done Loading: Pegasus Detected", pegasus.sketch.message);
		pegasus.stop();

		Driver human = new Driver(0xff102030);
		assertEquals(1, human.sketch.configRaceRadio[5]);
		assertEquals(0, human.sketch.configRaceRadio[2]);
		human.stop();
	}
}
