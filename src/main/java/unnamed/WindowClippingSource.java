/*
 * Wraps a media source and, each time the source reports a timeline, builds a ClippedTimeline
 * bounded by the configured start and end, then publishes it. Every period it creates is tracked
 * so that its bounds can be updated on refresh. A clipping failure is stored and copied into every
 * tracked period. It stops further refreshes until releaseSourceInternal clears it, and
 * maybeThrowErrors throws it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps a media source and clips its timeline to the configured start and end positions.
 */
public final class WindowClippingSource extends ForwardingMediaSource {

    public ClippedTimeline clippedTimeline;
    /**
     * Once set, onSourceInfoRefreshed ignores updates until releaseSourceInternal clears it.
     */
    public ClippingException clippingError;
    /**
     * Absolute bounds within the underlying period, equal to the window offset plus the clip
     * value; handed to each new period.
     */
    public long windowStartUs;
    public long windowEndUs;
    public final long startUs;
    public final long endUs;
    public final boolean enableInitialDiscontinuity;
    public final boolean allowDynamicClippingUpdates;
    public final boolean relativeToDefaultPosition;
    /**
     * Periods created by createPeriod and not yet released.
     */
    public final ArrayList<ClippedPeriod> mediaPeriods;
    public final WindowInfo window;

    /**
     * @param mediaSource              The wrapped source.
     * @param startMs                 The start of the clipped window; must not be negative.
     * @param endMs                   The end of the clipped window, or {@link Long#MIN_VALUE} for
     *                                the end of the source.
     * @param enableInitialDiscontinuity Passed on to each created period.
     * @param allowDynamicClippingUpdates Whether source updates re-calculate the clipped positions.
     * @param relativeToDefaultPosition  Whether {@code startMs} and {@code endMs} should be
     *                                    relative to the window's default position.
     */
    public WindowClippingSource(MediaSourceBase mediaSource,
                                long startMs,
                                long endMs,
                                boolean enableInitialDiscontinuity,
                                boolean allowDynamicClippingUpdates,
                                boolean relativeToDefaultPosition) {
        super(mediaSource);
        // Throws NullPointerException for a null source.
        mediaSource.getClass();
        SqlStatementUtils.checkArgument(startMs >= 0L);
        this.startUs = startMs;
        this.endUs = endMs;
        this.enableInitialDiscontinuity = enableInitialDiscontinuity;
        this.allowDynamicClippingUpdates = allowDynamicClippingUpdates;
        this.relativeToDefaultPosition = relativeToDefaultPosition;
        this.mediaPeriods = new ArrayList<>();
        this.window = new WindowInfo();
    }

    @Override
    public final void onSourceInfoRefreshed(TimelineInfo timeline) {
        if (clippingError != null) {
            return;
        }
        refreshClippedTimeline(timeline);
    }

    public final void refreshClippedTimeline(TimelineInfo timeline) {
        // Only window 0 is read; its positionInFirstPeriod converts window-relative clip values to
        // period positions.
        timeline.getWindow(0, window);
        long windowPositionUs = window.positionInFirstPeriod;
        long startUs;
        long endUs;
        // With live periods and dynamic updates off, the absolute bounds stay fixed and are
        // re-expressed against the new offset; for example, windowStartUs 5000 and offset 2000
        // give startUs 3000.
        if (clippedTimeline != null && !mediaPeriods.isEmpty() && !allowDynamicClippingUpdates) {
            startUs = this.windowStartUs - windowPositionUs;
            // Long.MIN_VALUE marks "to the end of the source" and is never offset.
            endUs = this.endUs != Long.MIN_VALUE ? this.windowEndUs - windowPositionUs : Long.MIN_VALUE;
        } else {
            startUs = this.startUs;
            // Clip values are shifted by the default position; for example, default 1000, start
            // 200 and end 700 give 1200 and 1700.
            if (relativeToDefaultPosition) {
                long defaultPositionUs = window.defaultPosition;
                startUs += defaultPositionUs;
                endUs = defaultPositionUs + this.endUs;
            } else {
                endUs = this.endUs;
            }
            // For example, offset 500 and startUs 1200 give windowStartUs 1700.
            this.windowStartUs = windowPositionUs + startUs;
            this.windowEndUs = this.endUs != Long.MIN_VALUE ? windowPositionUs + endUs : Long.MIN_VALUE;
            int count = mediaPeriods.size();
            // Existing periods take the new bounds at once.
            for (int i = 0; i < count; i++) {
                ClippedPeriod mediaPeriod = mediaPeriods.get(i);
                long periodStartUs = windowStartUs;
                long periodEndUs = windowEndUs;
                mediaPeriod.startUs = periodStartUs;
                mediaPeriod.endUs = periodEndUs;
            }
        }
        try {
            // An invalid clip makes the constructor throw; the error is then recorded, given to
            // every period, and no timeline is published.
            clippedTimeline = new ClippedTimeline(timeline, startUs, endUs);
        } catch (ClippingException error) {
            clippingError = error;
            for (int i = 0; i < mediaPeriods.size(); i++) {
                mediaPeriods.get(i).clippingError = clippingError;
            }
            return;
        }
        refreshSourceInfo(clippedTimeline);
    }

    @Override
    public final void maybeThrowErrors() {
        // A stored clipping error is thrown before any error from the wrapped source.
        try {
            ClippingException error = clippingError;
            if (error != null) {
                throw error;
            }
            super.maybeThrowErrors();
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached; it only ends the
            // method without a return.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // The check fails for a period not created here or one already released.
        SqlStatementUtils.checkState(mediaPeriods.remove(mediaPeriod));
        // Unwraps the period so that the wrapped source releases its own.
        MediaPeriod mediaPeriod1 = ((ClippedPeriod) mediaPeriod).mediaPeriod;
        this.mediaSource.releasePeriod(mediaPeriod1);
        // When the last period is gone and bounds are fixed, the bounds are recomputed from the
        // stored timeline, because the reuse branch needs live periods.
        if (mediaPeriods.isEmpty() && !allowDynamicClippingUpdates) {
            refreshClippedTimeline(clippedTimeline.timeline);
        }
    }

    @Override
    public final MediaPeriod createPeriod(MediaSourceId id, Allocator allocator, long startPositionUs) {
        // The new period wraps the inner one and starts with the current absolute bounds.
        ClippedPeriod mediaPeriod = new ClippedPeriod(
                this.mediaSource.createPeriod(id, allocator, startPositionUs),
                enableInitialDiscontinuity,
                windowStartUs,
                windowEndUs);
        mediaPeriods.add(mediaPeriod);
        return mediaPeriod;
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Cleared so that a later preparation starts without a stale error or timeline.
        clippingError = null;
        clippedTimeline = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }

}
