/*
 * Holds a ValueProvider that starts as the unsetValue sentinel, and lets callers register
 * listeners for when a real provider is present. addCallback first reads the volatile field
 * without a lock, then checks it again inside synchronized. As a result, a listener is either
 * called at once or chained onto pendingWaiters.
 */
package unnamed;

public final class DoubleCheckProvider implements ValueProvider, DeferredValue {
    public static final IndexedCallback unsetFactory = new IndexedCallback(12);
    public static final IndexedProvider unsetValue = new IndexedProvider(1);
    public ResultListener4 pendingWaiters;
    public volatile ValueProvider value;

    public DoubleCheckProvider(IndexedCallback waiters, ValueProvider valueProvider) {
        this.pendingWaiters = waiters;
        this.value = valueProvider;
    }

    public final void addCallback(ResultListener4 listener) {
        ValueProvider current = this.value;
        IndexedProvider unset = unsetValue;
        // Fast path: a provider that is already set goes straight to the listener without taking
        // the lock.
        if (current != unset) {
            listener.onResult(current);
            return;
        }
        ValueProvider latest;
        ValueProvider ready;
        synchronized (this) {
            latest = this.value;
            if (latest != unset) {
                ready = latest;
            } else {
                // Still unset: queue the listener behind the ones already waiting.
                this.pendingWaiters = new IndexedPairCallback(19, this.pendingWaiters, listener);
                ready = null;
            }
        }
        // The listener is called after the monitor is released, so the callback does not run while
        // holding it.
        if (ready != null) {
            listener.onResult(latest);
        }
    }

    @Override
    public final Object get() {
        // Delegates to whichever provider is current, which is the sentinel while the value is
        // unset.
        return this.value.get();
    }
}
