/*
 * Seek map over parallel per-chunk arrays of sizes, byte offsets, start times and durations, all
 * indexed by chunk number. A seek turns a time into the byte offset of the matching chunk.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final long durationUs;
    public final long[] durationsUs;
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timesUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        // Total duration is the last chunk's start plus its duration. Starts {0, 2000000} with
        // durations {2000000, 1500000} give 3500000, and no chunks give 0.
        if (length > 0) {
            this.durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] timesUs = this.timesUs;
        int index = MediaUtil.binarySearch(timesUs, timeUs, true);
        long pointTimeUs = timesUs[index];
        SeekPoint seekPoint = new SeekPoint(pointTimeUs, this.offsets[index]);
        // When the found chunk starts before the target and another chunk follows, both chunks are
        // returned. If the search gives chunk 0 for a target of 1000000, the points are 0 and
        // 2000000. An exact match, or the last chunk, gives the same point twice.
        if (pointTimeUs < timeUs && index != this.length - 1) {
            int nextIndex = index + 1;
            return new SeekPoints(seekPoint, new SeekPoint(timesUs[nextIndex], this.offsets[nextIndex]));
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets="
                + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs="
                + Arrays.toString(this.durationsUs) + ")";
    }
}
