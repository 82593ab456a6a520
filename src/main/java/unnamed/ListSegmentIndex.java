/*
 * Segment index backed by an explicit list of segment URIs; the timing and numbering fields are
 * kept by the base class.
 */
package unnamed;

import java.util.List;

public final class ListSegmentIndex extends IndexedSegmentBase {

    public final List segments;

    @Override
    public final long getSegmentCount(long periodDuration) {
        // The count is the list size, whatever period duration is passed.
        return (long) segments.size();
    }

    @Override
    public final SegmentUri getSegmentUrl(long segmentNumber, SegmentRepresentation representation) {
        // Segment numbers are offset by startNumber. With startNumber 5, segment 7 maps to list
        // index 2. A number below startNumber or past the end of the list throws
        // IndexOutOfBoundsException.
        return (SegmentUri) segments.get((int) (segmentNumber - startNumber));
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    public ListSegmentIndex(SegmentUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, List timeline, long availabilityTimeOffset, List segments, long timeShiftBufferDepth, long periodStartTime) {
        super(initialization, timescale, presentationTimeOffset, startNumber, endNumber, timeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartTime);
        this.segments = segments;
    }

}
