package unnamed;

import java.nio.file.Path;

/**
 * A media source that plays nothing: start returns false, isActive is always false, and prepare
 * and setListener keep nothing.
 */
public final class EmptyMediaSource implements MediaSource {
    @Override
    public final Path getPath() {
        // There is no path to give, so callers always get NotSupportedException.
        throw new NotSupportedException(0);
    }

    @Override
    public final boolean start(PlayRequest playReq) {
        // A null request still fails this check, even though nothing is started.
        Checks.checkNotNull(playReq, "playRequest");
        AppLogger logger = AppLog.logger;
        new NotSupportedException(0);
        logger.getClass();
        return false;
    }

    @Override
    public final void setListener(PlaybackListener playListener) {
        Checks.checkNotNull(playListener, "listener");
    }

    @Override
    public final void prepare(PlayRequest playReq) {
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void stop() {
        AppLogger logger = AppLog.logger;
        new NotSupportedException(0);
        logger.getClass();
    }
}
