/*
 * Exposes one track of a ProgressivePeriod as a sample stream; all calls share the period's state
 * and select the track's queue by index. Reads and skips return their empty result while the
 * period suppresses reads. When a read or skip comes back empty, the stream calls
 * maybeRetryDeferred for its track.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream {
    public final ProgressivePeriod mediaPeriod;
    public final int track;

    public TrackSampleStream(ProgressivePeriod mediaPeriod, int track) {
        this.mediaPeriod = mediaPeriod;
        this.track = track;
    }

    @Override
    public final void maybeThrowError() {
        try {
            ProgressivePeriod period = this.mediaPeriod;
            // The queue's own error is checked first, then the loader's fatal error, then the
            // current task's error.
            MediaChunkOutput output = period.sampleQueues[this.track];
            output.maybeThrowError();
            int minRetryCount = period.loadErrorPolicy.getMinRetryCount(period.dataType);
            MediaLoader loader = period.loader;
            IOException fatalError = loader.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadTask task = loader.currentTask;
            if (task != null) {
                // Integer.MIN_VALUE from the policy means the task's own minimum applies.
                if (minRetryCount == Integer.MIN_VALUE) {
                    minRetryCount = task.minRetryCount;
                }
                IOException currentError = task.currentError;
                // An error is raised only once the count exceeds the minimum. With a minimum of 3,
                // a fourth error throws but a third does not.
                if (currentError != null && task.errorCount > minRetryCount) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, leaves unchanged. The throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isReady() {
        ProgressivePeriod period = this.mediaPeriod;
        return !period.suppressRead() && period.sampleQueues[this.track].isReady(period.loadingFinished);
    }

    @Override
    public final int readData(SampleFormatHolder formatHolder, DecoderBuffer buffer, int readFlags) {
        ProgressivePeriod period = this.mediaPeriod;
        if (period.suppressRead()) {
            // Returns -3 without reading the queue or reporting a format.
            return -3;
        }
        int track = this.track;
        period.maybeNotifyFormat(track);
        int result = period.sampleQueues[track].read(formatHolder, buffer, readFlags, period.loadingFinished);
        if (result == -3) {
            period.maybeRetryDeferred(track);
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        ProgressivePeriod period = this.mediaPeriod;
        if (period.suppressRead()) {
            return 0;
        }
        int track = this.track;
        period.maybeNotifyFormat(track);
        MediaChunkOutput output = period.sampleQueues[track];
        int skipCount = output.getSkipCount(positionUs, period.loadingFinished);
        output.skip(skipCount);
        // Skipping nothing is the skip equivalent of a -3 read and triggers the same retry.
        if (skipCount == 0) {
            period.maybeRetryDeferred(track);
        }
        return skipCount;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable is rethrown as is, while callers
        // infer T as an unchecked type.
        throw (T) thrown;
    }
}
