/*
 * A KeyedRecord with mutable start, end and duration values, all of which start at zero.
 */
package unnamed;

public final class TimeSpan extends KeyedRecord {

    public long start;
    public long end;
    public long duration;

    public TimeSpan(RecordKey key, RecordValue value) {
        super(key, value);
    }
}
