/*
 * Stores the inputs of a position estimate together with the value derived from them. The value is
 * computed once in the constructor from startTime. Later writes to the mutable start, end, lower
 * and upper fields do not recompute it.
 */
package unnamed;

public final class InterpolatedPosition {
    public final long offset;
    public final long startTime;
    public long start;
    public long end;
    public long lower;
    public long upper;
    public final long duration;
    public long value;

    public InterpolatedPosition(long offset, long startTime, long start, long end, long lower, long upper, long duration) {
        this.offset = offset;
        this.startTime = startTime;
        this.start = start;
        this.end = end;
        this.lower = lower;
        this.upper = upper;
        this.duration = duration;
        value = computeValue(startTime, start, end, lower, upper, duration);
    }

    // Linearly maps target from [rangeStart, rangeEnd] onto [lowerBound, upperBound) and clamps the result.
    public static long computeValue(long target, long rangeStart, long rangeEnd, long lowerBound, long upperBound, long adjustment) {
        // A target range or bound range spanning one unit or less returns lowerBound. This also
        // keeps the division below from dividing by zero.
        if (lowerBound + 1 >= upperBound || rangeStart + 1 >= rangeEnd) {
            return lowerBound;
        }
        // Example: target 50, range 0 to 100, bounds 0 to 1000, adjustment 0. The scale is 10 and
        // the estimate is 500. Subtracting 500/20 = 25 gives 475, which is then clamped into
        // 0..999. The scale is computed in float, so very large spans lose precision.
        long estimate = (long) ((target - rangeStart) * (((float) (upperBound - lowerBound)) / ((float) (rangeEnd - rangeStart))));
        return com.google.android.exoplayer2.util.Util.constrainValue(((lowerBound + estimate) - adjustment) - (estimate / 20), lowerBound, upperBound - 1);
    }
}
