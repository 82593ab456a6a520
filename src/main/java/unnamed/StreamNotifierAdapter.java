package unnamed;

import java.nio.file.Path;

/** A live stream's timeshift cache: the folder its chunks go to and the most bytes it keeps. */
public final class StreamNotifierAdapter {
    public final Path dir;
    public final long maxSize;

    public StreamNotifierAdapter(Path dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
    }
}
