package unnamed;

import java.util.List;

/** What a timeshift buffer holds now (SeekEventListener's): its chunks, oldest first, and their summed duration (-1 until counted). */
public final class TimeshiftBuffer {
    public final List segments;
    public long durationMs = -1L;

    public TimeshiftBuffer(List segments) {
        this.segments = segments;
    }
}
