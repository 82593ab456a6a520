package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Writes a stream the timeshift cache reads into chunks (ChunkedFileDataSink for TS, CacheWritingDataSource
 * for HLS): an opened stream, each block read, its close; start and stop frame the caching.
 */
public interface ChunkWriter {
    void setSource(DataSpec dataSpec) throws IOException;

    boolean feed(int offset, byte[] buffer, int length) throws IOException;

    void setListener(DataSpec dataSpec);

    void start();

    void stop();
}
