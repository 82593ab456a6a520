/*
 * Maps between playback time and byte position using a table of 100 entries, one per percent of
 * duration, each a position scaled to 0..256 of the data size. getSeekPoints turns a time into an
 * offset by interpolating the table, and getTimeUsAtPosition does the reverse. Without a table,
 * only time 0 at dataStart plus minOffset is offered.
 */
package unnamed;

public final class SeekTable implements Seeker {
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final long endPosition;
    public final int minOffset;
    public final long[] seekTable;

    public SeekTable(long dataStart, int minOffset, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.minOffset = minOffset;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        // An unknown dataSize of -1 gives an unknown end position of -1.
        this.endPosition = dataSize != -1 ? dataStart + dataSize : -1;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getEndPosition() {
        return this.endPosition;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        double scaled;
        if (!isSeekable()) {
            SeekPoint points = new SeekPoint(0, this.dataStart + ((long) this.minOffset));
            return new SeekPoints(points, points);
        }
        long duration = this.durationUs;
        long clampedUs = Build2.constrainValue(timeUs, 0, duration);
        double percent = clampedUs * 100.0 / duration;
        if (percent <= 0.0) {
            scaled = 0.0;
        } else if (percent >= 100.0) {
            scaled = 256.0;
        } else {
            // Interpolate between the two table entries around the percentage
            int floorPercent = (int) percent;
            long[] jArr = this.seekTable;
            SqlStatementUtils.checkNotNull(jArr);
            double floorPercent2 = (double) jArr[floorPercent];
            double nextOfFloor;
            // Index 99 has no next entry, so 256, the end of the data, is the upper bound; the
            // table needs at least 100 entries.
            if (floorPercent == 99) {
                nextOfFloor = 256.0;
            } else {
                nextOfFloor = (double) jArr[floorPercent + 1];
            }
            scaled = floorPercent2 + ((percent - floorPercent) * (nextOfFloor - floorPercent2));
        }
        double pos = scaled / 256.0;
        // Worked example: durationUs 10,000,000 and timeUs 2,550,000 give 25.5 percent; table
        // entries 60 and 64 at indexes 25 and 26 interpolate to 62, and 62/256 of a dataSize of
        // 1,000,000 rounds to 242,188, kept within minOffset and dataSize - 1.
        long offsetByPercent = Build2.constrainValue(Math.round(pos * this.dataSize), this.minOffset, this.dataSize - 1);
        SeekPoint points = new SeekPoint(clampedUs, this.dataStart + offsetByPercent);
        return new SeekPoints(points, points);
    }

    @Override
    public final boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public final long getTimeUsAtPosition(long position) {
        if (!isSeekable()) {
            return 0;
        }
        long relativePosition = position - dataStart;
        int offset = minOffset;
        if (relativePosition <= ((long) offset)) {
            return 0;
        }
        long[] seekMap = seekTable;
        SqlStatementUtils.checkNotNull(seekMap);
        // The relative position is rescaled to 0..256 so it can be searched against the table; the
        // index found is the percent whose time starts the span.
        double scaledPosition = (((double) relativePosition) * 256.0) / ((double) dataSize);
        long leftPoint = Build2.binarySearchFloor(seekMap, (long) scaledPosition, true);
        long leftTimeUs = (leftPoint * durationUs) / 100;
        long leftOffset = seekMap[(int) leftPoint];
        long spanUs = (((leftPoint + 1) * durationUs) / 100) - leftTimeUs;
        long rightLimit;
        if (leftPoint == 99) {
            rightLimit = 256;
        } else {
            rightLimit = seekMap[(int) leftPoint + 1];
        }
        double interpolation;
        // Equal neighbouring entries would divide by zero, so the time is taken as the start of
        // that percent.
        if (leftOffset == rightLimit) {
            interpolation = 0.0;
        } else {
            interpolation = (scaledPosition - ((double) leftOffset)) / ((double) (rightLimit - leftOffset));
        }
        return Math.round(interpolation * ((double) spanUs)) + leftTimeUs;
    }
}
