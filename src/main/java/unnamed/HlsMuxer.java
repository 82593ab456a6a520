package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Writes an HLS stream's segments while started, leaving out its playlists (.m3u8). */
public final class HlsMuxer implements StreamMuxer {
    private volatile boolean started;
    private volatile boolean playlist;

    @Override
    public void open(DataSpec dataSpec) {
        String path = dataSpec.uri.getPath();
        playlist = path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".m3u8");
    }

    @Override
    public boolean canWrite() {
        return started && !playlist;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }
}
