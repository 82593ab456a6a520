package unnamed;

public final class EmptyMediaSource extends BaseMediaSource {
    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final MediaPeriod createPeriod(MediaSourceId id, Allocator allocator, long startPositionUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    public final MediaItem getMediaItem() {
        return MediaItemDefaults.EMPTY;
    }

    @Override
    public final void releaseSource() {
    }

    @Override
    public final void prepareSource(TransferListener transferListener) {
    }
}
