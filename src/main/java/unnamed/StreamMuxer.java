package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Decides which of the bytes a recording hears go to its file. */
public interface StreamMuxer {
    /** A stream of the recording's source was opened. */
    void open(DataSpec dataSpec);

    /** Whether the bytes read now are media to write. */
    boolean canWrite();

    void start();

    void stop();
}
