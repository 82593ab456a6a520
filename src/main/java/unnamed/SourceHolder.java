package unnamed;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;

/**
 * What QueuedMediaSource plays (the adapter's cache folder source): the playlist of the cache's chunks, in
 * the order they came, the chunks themselves, the folder their files are in, and the command that starts
 * playback with the first chunk.
 */
public final class SourceHolder {
    public final ConcatenatingMediaSource playlist = new ConcatenatingMediaSource();
    public final ArrayList chunks = new ArrayList();
    public final Path cacheDirectory;
    public boolean started;
    public String currentChunkId;
    public Runnable playCommand;

    public SourceHolder(Path cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public void maybeThrowSourceInfoRefreshError() throws IOException {
        playlist.maybeThrowSourceInfoRefreshError();
    }
}
