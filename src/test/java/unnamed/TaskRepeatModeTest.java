package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A schedule's repeat days as they travel to the PVR service: one int of weekday bits. */
@RunWith(RobolectricTestRunner.class)
public class TaskRepeatModeTest {

    @Test
    public void weekdaysTravelAsOneIntOfBits() throws Exception {
        TaskRepeatMode mode = new TaskRepeatMode(EnumSet.of(RepeatMode.MONDAY, RepeatMode.FRIDAY));
        String json = RpcData.MAPPER.objectMapper.writeValueAsString(mode);
        assertEquals("17", json);

        TaskRepeatMode back = RpcData.MAPPER.objectMapper.readValue(json, TaskRepeatMode.class);
        assertTrue(back.containsMode(RepeatMode.MONDAY));
        assertTrue(back.containsMode(RepeatMode.FRIDAY));
        assertFalse(back.containsMode(RepeatMode.TUESDAY));
        assertEquals(17, back.getValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void onceCannotBeAddedToWeekdays() {
        new TaskRepeatMode(EnumSet.of(RepeatMode.SUNDAY)).addMode(RepeatMode.ONCE);
    }
}
