/*
 * Starts two sketches in turn and checks the race radio chosen at start from pixel 0. The pegasus
 * colour gives radio 2 and another colour gives radio 5; each sketch is stopped before the next
 * starts.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startReadsTheRaceFromPixelZero() throws Exception {
		Driver pegasus = new Driver(0xff88caf0);
		assertEquals(1, pegasus.sketch.configRaceRadio[2]);
		assertTrue(pegasus.shown.contains("Done Loading: Pegasus Detected"));
		pegasus.stop();

		Driver human = new Driver(0xff102030);
		assertEquals(1, human.sketch.configRaceRadio[5]);
		assertEquals(0, human.sketch.configRaceRadio[2]);
		human.stop();
	}
}
