/*
 * Holds a bitrate estimate seeded from a per-network-type table and relays byte-transfer reports
 * to listeners. The constructor reads the current network type from the shared NetworkListener2
 * instance, seeds the estimate through getDefaultBitrate and registers a weakly held
 * NetworkTypeCallback there. notifyBytesTransferred drops repeated empty reports and posts a
 * TransferEvent to each active listener's handler, so listeners run later through their handlers,
 * not inside the call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator implements Marker14, apa
{
    /**
     * Six preset lists, each of five values in descending order, built once in the static block at
     * the end of the class.
     */
    public static final o05 THRESHOLDS_SET_1;
    public static final o05 THRESHOLDS_SET_2;
    public static final o05 THRESHOLDS_SET_3;
    public static final o05 THRESHOLDS_SET_4;
    public static final o05 THRESHOLDS_SET_5;
    public static final o05 THRESHOLDS_SET_6;
    public static BandwidthEstimator instance;
    public final EstimateMap bitrateEstimates;
    public final dt3 listeners;
    public final boolean isSlidingWindow;
    public final jc1 clock;
    public final hx9 slidingPercentile;
    public long bitrateEstimate;
    public int networkType;
    public long sampleStartMs;
    public long sampleBytes;
    public long transferStartMs;
    public long bytesTransferred;
    public long lastBytes;
    public int ongoingTransfers;

    public BandwidthEstimator(final Context context, final HashMap map, final int n, final NetworkListener networkListener, final boolean b) {
        this.bitrateEstimates = EstimateMap.fromMap(map);
        this.listeners = new dt3(3);
        this.slidingPercentile = new hx9(n);
        this.clock = networkListener;
        this.isSlidingWindow = b;
        // Without a context there is no network listener to ask, so type 0 is assumed and no
        // callback is registered.
        if (context == null) {
            this.networkType = 0;
            this.bitrateEstimate = this.getDefaultBitrate(0);
        }
        else {
            final NetworkListener2 instance = NetworkListener2.getInstance(context);
            int type;
            synchronized (instance.lock) {
                type = instance.networkType;
            }
            this.networkType = type;
            this.bitrateEstimate = this.getDefaultBitrate(type);
            final NetworkTypeCallback callback = new NetworkTypeCallback(this);
            final CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) instance.listeners;
            // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside this loop
            // does not throw ConcurrentModificationException.
            final Iterator iterator = copyOnWriteArrayList.iterator();
            // drop callbacks whose owners have been collected
            while (iterator.hasNext()) {
                final Reference reference = (WeakReference) iterator.next();
                if (reference.get() == null) {
                    copyOnWriteArrayList.remove(reference);
                }
            }
            // The shared list keeps the callback only through a WeakReference, so that
            // registration alone does not keep it reachable.
            copyOnWriteArrayList.add(new WeakReference(callback));
            ((Handler) instance.handler).post(new DispatchRunnable5(19, instance, callback));
        }
    }

    /**
     * Tries the entry for type n, then the entry for type 0, then 1,000,000. Example: with only 0
     * → 2,000,000 in the map, type 5 yields 2,000,000; with an empty map it yields 1,000,000.
     */
    public final long getDefaultBitrate(final int n) {
        final EstimateMap bitrateEstimates = this.bitrateEstimates;
        Long value;
        if ((value = (Long) bitrateEstimates.get(n)) == null) {
            value = (Long) bitrateEstimates.get(0);
        }
        if (value != null) {
            return value;
        }
        return 1000000L;
    }

    public final void notifyBytesTransferred(final int n, final long n2, final long n3) {
        // A call with n and n2 both 0 and the same n3 as the last accepted call is dropped, so
        // repeated empty reports do not reach listeners.
        if (n == 0 && n2 == 0L && n3 == this.lastBytes) {
            return;
        }
        this.lastBytes = n3;
        final Iterator iterator = ((CopyOnWriteArrayList) this.listeners.d).iterator();
        while (iterator.hasNext()) {
            final wb0 handlerWrapper = (wb0) iterator.next();
            // Wrappers whose c flag is set are skipped; each other one gets its own TransferEvent
            // posted through its a.
            if (!handlerWrapper.c) {
                handlerWrapper.a.post(new TransferEvent(handlerWrapper, n, n2, n3, 1));
            }
        }
    }

    static {
        THRESHOLDS_SET_1 = o05.T(4400000L, 3200000L, 2300000L, 1600000L, 810000L);
        THRESHOLDS_SET_2 = o05.T(1400000L, 990000L, 730000L, 510000L, 230000L);
        THRESHOLDS_SET_3 = o05.T(2100000L, 1400000L, 1000000L, 890000L, 640000L);
        THRESHOLDS_SET_4 = o05.T(2600000L, 1700000L, 1300000L, 1000000L, 700000L);
        THRESHOLDS_SET_5 = o05.T(5700000L, 3700000L, 2300000L, 1700000L, 990000L);
        THRESHOLDS_SET_6 = o05.T(2800000L, 1800000L, 1400000L, 1100000L, 870000L);
    }
}
