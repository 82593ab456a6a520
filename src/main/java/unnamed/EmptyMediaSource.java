package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.nio.file.Path;

/**
 * An ExoPlayer source that plays nothing, and the inert timeshift buffer a player starts with (the two
 * first-commit files of this name joined): startCaching returns false, isActive is always false, and
 * requestCaching and addListener keep nothing.
 */
public final class EmptyMediaSource extends BaseMediaSource implements TimeshiftCache {
    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    public final MediaItem getMediaItem() {
        return MediaItem.EMPTY;
    }

    @Override
    protected final void releaseSourceInternal() {
    }

    @Override
    protected final void prepareSourceInternal(@Nullable TransferListener transferListener) {
    }

    @Override
    public final Path getCacheDir() {
        // There is no path to give, so callers always get UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean startCaching(PlayRequest playReq) {
        // A null request still fails this check, even though nothing is started.
        Checks.checkNotNull(playReq, "playRequest");
        AppLog.Logger logger = AppLog.logger;
        new UnsupportedOperationException();
        logger.getClass();
        return false;
    }

    @Override
    public final void addListener(EvictionListener playListener) {
        Checks.checkNotNull(playListener, "listener");
    }

    @Override
    public final void requestCaching(PlayRequest playReq) {
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void stopCaching() {
        AppLog.Logger logger = AppLog.logger;
        new UnsupportedOperationException();
        logger.getClass();
    }
}
