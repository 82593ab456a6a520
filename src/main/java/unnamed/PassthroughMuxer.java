package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Writes every byte of the stream while started ([mode] 1: a transport stream, 0: any other). */
public final class PassthroughMuxer implements StreamMuxer {
    public final int mode;
    private volatile boolean started;

    public PassthroughMuxer(int mode) {
        this.mode = mode;
    }

    @Override
    public void open(DataSpec dataSpec) {
    }

    @Override
    public boolean canWrite() {
        return started;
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
