package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Hears the bytes a player's data source reads: each opened stream, each block read, each close. */
public interface DataTransferListener {
    void open(DataSpec dataSpec);

    void close(DataSpec dataSpec);

    /** [length] bytes read into [buffer] from [offset] ([index]: the block's number in the stream). */
    void write(int offset, int index, byte[] buffer, int length);
}
