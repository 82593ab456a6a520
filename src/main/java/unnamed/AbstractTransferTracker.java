/*
 * Reports each transfer's life cycle to registered bandwidth estimators. onTransferStart stores
 * the spec and opens a sample window, onBytesTransferred adds bytes to the current sample, and
 * onTransferEnd turns the sample into a bitrate estimate and clears the spec. Calls must come in
 * that order, because the later two read the stored spec. Every listener is cast to
 * BandwidthEstimator and locked while its counters change, and its ongoingTransfers count lets
 * overlapping transfers share one sample window.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class AbstractTransferTracker implements StreamSource {
    public TransferSpec dataSpec;
    /**
     * When false, no listener counters change for any transfer.
     */
    public final boolean enabled;
    public final ArrayList listeners;
    /**
     * Count of registered listeners; the loops run to this value, and addListener keeps it equal
     * to the list size.
     */
    public int size;

    public AbstractTransferTracker(boolean z) {
        this.enabled = z;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addListener(TransferObserver transferObserver) {
        // getClass() rejects a null observer with a NullPointerException, and an observer already
        // in the list is not added a second time.
        transferObserver.getClass();
        ArrayList arrayList = this.listeners;
        if (!arrayList.contains(transferObserver)) {
            arrayList.add(transferObserver);
            this.size++;
        }
    }

    public final void onBytesTransferred(int i) {
        TransferSpec spec = this.dataSpec;
        int sdkInt = PlatformUtil.SDK_INT;
        for (int index = 0; index < this.size; index++) {
            TransferObserver transferObserver = (TransferObserver) this.listeners.get(index);
            boolean z = this.enabled;
            BandwidthEstimator bandwidthEstimator = (BandwidthEstimator) transferObserver;
            synchronized (bandwidthEstimator) {
                EstimateList estimates = BandwidthEstimator.DEFAULT_ESTIMATES;
                // only enabled transfers whose spec lacks flag 8 are counted
                if (z && (spec.flags & 8) != 8) {
                    bandwidthEstimator.sampleBytesTransferred += (long) i;
                }
            }
        }
    }

    public final void onTransferEnd() {
        TransferSpec spec = this.dataSpec;
        int sdkInt = PlatformUtil.SDK_INT;
        for (int index = 0; index < this.size; index++) {
            TransferObserver transferObserver = (TransferObserver) this.listeners.get(index);
            boolean z = this.enabled;
            BandwidthEstimator bandwidthEstimator = (BandwidthEstimator) transferObserver;
            synchronized (bandwidthEstimator) {
                EstimateList estimates = BandwidthEstimator.DEFAULT_ESTIMATES;
                if (z && (spec.flags & 8) != 8) {
                    // An end without a counted start fails this check, because only a counted
                    // start raises the count.
                    Checks.checkState(bandwidthEstimator.ongoingTransfers > 0);
                    ((RealtimeClock) bandwidthEstimator.clock).getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Milliseconds since the sample window opened, which is either the first
                    // overlapping start or the previous sample's end.
                    int elapsed = (int) (elapsedRealtime - bandwidthEstimator.sampleStartTimeMs);
                    bandwidthEstimator.totalElapsedTimeMs += (long) elapsed;
                    long totalBytes = bandwidthEstimator.totalBytesTransferred;
                    long sampleBytes = bandwidthEstimator.sampleBytesTransferred;
                    bandwidthEstimator.totalBytesTransferred = totalBytes + sampleBytes;
                    if (elapsed > 0) {
                        // The weight is the square root of the byte count and the value is bits
                        // per second: 250,000 bytes over 500 ms give weight 500 and 250000 * 8000
                        // / 500 = 4,000,000.
                        bandwidthEstimator.slidingPercentile.addSample((int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / elapsed);
                        // The published estimate stays unchanged until 2000 ms of transfer time or
                        // 524,288 bytes have built up in total.
                        if (bandwidthEstimator.totalElapsedTimeMs >= 2000L || bandwidthEstimator.totalBytesTransferred >= 524288L) {
                            bandwidthEstimator.bitrateEstimate = (long) bandwidthEstimator.slidingPercentile.getPercentile();
                        }
                        bandwidthEstimator.notifyBytesTransferred(elapsed, bandwidthEstimator.sampleBytesTransferred, bandwidthEstimator.bitrateEstimate);
                        // The next sample starts here; when elapsed is 0, none of this runs and
                        // the window stays open.
                        bandwidthEstimator.sampleStartTimeMs = elapsedRealtime;
                        bandwidthEstimator.sampleBytesTransferred = 0L;
                    }
                    bandwidthEstimator.ongoingTransfers--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void checkListeners() {
        for (int i = 0; i < this.size; i++) {
            ((TransferObserver) this.listeners.get(i)).getClass();
        }
    }

    public final void onTransferStart(TransferSpec spec) {
        this.dataSpec = spec;
        for (int i = 0; i < this.size; i++) {
            TransferObserver transferObserver = (TransferObserver) this.listeners.get(i);
            boolean z = this.enabled;
            BandwidthEstimator bandwidthEstimator = (BandwidthEstimator) transferObserver;
            synchronized (bandwidthEstimator) {
                EstimateList estimates = BandwidthEstimator.DEFAULT_ESTIMATES;
                if (z && (spec.flags & 8) != 8) {
                    // Only the first of several overlapping transfers opens the window; later
                    // starts join it.
                    if (bandwidthEstimator.ongoingTransfers == 0) {
                        ((RealtimeClock) bandwidthEstimator.clock).getClass();
                        bandwidthEstimator.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    bandwidthEstimator.ongoingTransfers++;
                }
            }
        }
    }
}
