/*
 * Seek map whose behaviour is picked by type. Type 0 looks up an IndexedSeeker's time and position
 * tables. Type 1 is not seekable and returns one fixed pair of points. Any other type asks each
 * stream of a MultiStreamSeeker and keeps the answer whose first point has the lowest position.
 * data must hold the object that matches type, or the casts throw ClassCastException.
 */
package unnamed;

public class CombinedSeekMap implements SeekTable {

    public int type;
    public final Object data;
    public final long durationUs;

    public CombinedSeekMap(long durationUs, Object data, int type) {
        this.type = type;
        this.data = data;
        this.durationUs = durationUs;
    }

    public CombinedSeekMap(long durationUs) {
        this(durationUs, 0L);
    }

    public CombinedSeekMap(long durationUs, long position) {
        this.type = 1;
        this.durationUs = durationUs;
        // A zero position reuses the shared START point. Otherwise both points of the pair are the
        // same point: time 0 at the given position.
        var pos = position == 0L ? SeekPosition.START : new SeekPosition(0L, position);
        this.data = new SeekPointPair(pos, pos);
    }

    @Override
    public final boolean isSeekable() {
        switch (type) {
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (type) {
            case 0:
                return ((IndexedSeeker) data).getDurationUs();
            default:
                return this.durationUs;
        }
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        switch (type) {
            case 0:
                long requestedTimeUs = timeUs;
                IndexedSeeker wavSeekMap = (IndexedSeeker) data;
                Checks.checkNotNull(wavSeekMap.seekTable);
                ValueHolder seekTable = wavSeekMap.seekTable;
                long[] times = (long[]) seekTable.times;
                long[] positions = (long[]) seekTable.positions;
                // Converts the request into the seeker's time base, clamps it to 0..sampleCount-1,
                // then floor-searches the times table. Example: timeBase 44100 and 2,000,000 us
                // give 88200 before clamping. An index of -1 is treated below as time 0 and
                // position 0.
                int bucketIndex = Build2.binarySearchFloor(times, Build2.constrainValue((wavSeekMap.timeBase * requestedTimeUs) / 1000000, 0L, wavSeekMap.sampleCount - 1), false);
                long bytePosition = bucketIndex == -1 ? 0L : times[bucketIndex];
                long byteOffset = bucketIndex == -1 ? 0L : positions[bucketIndex];
                // Despite its name, bytePosition holds a table time, which is converted back to
                // microseconds here. Example: 88200 at timeBase 44100 gives 2,000,000 us.
                long timeUs2 = (bytePosition * 1000000) / ((IndexedSeeker) data).timeBase;
                // For type 0, the durationUs field is added to every table position as a base
                // offset. The reported duration comes from the seeker instead.
                var seekPoint1 = new SeekPosition(timeUs2, byteOffset + this.durationUs);
                // When the found entry is not exactly the requested time and a later entry exists,
                // the two returned points bracket the request. Otherwise both points are the same.
                if (timeUs2 != requestedTimeUs && bucketIndex != times.length - 1) {
                    int nextIndex = bucketIndex + 1;
                    long nextTime = times[nextIndex];
                    long nextPosition = positions[nextIndex];
                    long nextTimeUs = (nextTime * 1000000) / ((IndexedSeeker) data).timeBase;
                    var seekPoint2 = new SeekPosition(nextTimeUs, nextPosition + this.durationUs);
                    return new SeekPointPair(seekPoint1, seekPoint2);
                }
                return new SeekPointPair(seekPoint1, seekPoint1);
            case 1:
                return (SeekPointPair) this.data;
            default:
                MultiStreamSeeker dashSeekMap = (MultiStreamSeeker) this.data;
                SeekPointPair firstSeekPoint = dashSeekMap.streams[0].getSeekPoints(timeUs);
                // Starts from stream 0, so streams must not be empty. On equal positions the
                // earlier stream wins, because the comparison is strict.
                for (int i = 1; i < dashSeekMap.streams.length; i++) {
                    SeekPointPair periodSeekPoint = dashSeekMap.streams[i].getSeekPoints(timeUs);
                    if (periodSeekPoint.first.position < firstSeekPoint.first.position) {
                        firstSeekPoint = periodSeekPoint;
                    }
                }
                return firstSeekPoint;
        }
    }
}
