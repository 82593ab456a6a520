/*
 * Mutable holder of per-stream parsing state around a TrackOutput. It keeps two sparse arrays of
 * streams keyed by int, two HeaderData records, a 128-byte buffer with a BitBuffer over it, and
 * counters, flags and times.
 */
package unnamed;

import android.util.SparseArray;

public final class StreamState {
    public final TrackOutput source;
    public final boolean preferSmall;
    public final boolean lowMemory;
    public final SparseArray streams;
    public final SparseArray pendingStreams;
    public HeaderData header;
    public HeaderData state;
    public byte[] buffer;
    public final BitBuffer writer;
    public boolean closed;
    public boolean finished;
    public boolean flag;
    public long length;
    public long timestamp;
    public int count;
    public int limit;
    public long position;
    public long lastTime;

    public StreamState(TrackOutput source, boolean preferSmall, boolean lowMemory) {
        this.source = source;
        this.preferSmall = preferSmall;
        this.lowMemory = lowMemory;
        this.streams = new SparseArray();
        this.pendingStreams = new SparseArray();
        this.header = new HeaderData();
        this.state = new HeaderData();
        // The buffer and the writer start over the same 128-byte array.
        byte[] bytes = new byte[128];
        this.buffer = bytes;
        this.writer = new BitBuffer(0, bytes, 0);
        this.closed = false;
        this.finished = false;
        // The second HeaderData starts with no type and marked as not complete.
        this.state.hasType = false;
        this.state.complete = false;
    }
}
