/*
 * Lazy value that runs its initializer on first access and publishes the result with a
 * compare-and-set, using StreamHelper.emptyTypes as the marker for "not yet initialized". Threads
 * racing through getValue may each run the initializer, but only the first published result is
 * kept, and every caller gets that result.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    public static final LazyCompanion Companion = new LazyCompanion();
    private static final AtomicReferenceFieldUpdater<SynchronizedLazyImpl, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazyImpl.class, Object.class, "_value");
    private volatile Function0 initializer;
    private volatile Object _value;
    private final Object finalValue;

    public SynchronizedLazyImpl(Function0 initializer) {
        Intrinsics2.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        StreamHelper streamHelper = StreamHelper.emptyTypes;
        this._value = streamHelper;
        this.finalValue = streamHelper;
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        StreamHelper streamHelper = StreamHelper.emptyTypes;
        if (value != streamHelper) {
            return value;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            Object invoke = function0.invoke();
            AtomicReferenceFieldUpdater<SynchronizedLazyImpl, Object> atomicReferenceFieldUpdater = valueUpdater;
            // Publish the computed value unless another thread has already published one.
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, streamHelper, invoke)) {
                    // Dropping the initializer after publishing lets it be collected. A thread
                    // that later finds it null skips straight to reading _value, which is already
                    // set by then.
                    this.initializer = null;
                    return invoke;
                }
            } while (atomicReferenceFieldUpdater.get(this) == streamHelper);
        }
        return this._value;
    }

    @Override
    public final String toString() {
        // Checks the marker before calling getValue, so printing never starts initialization.
        return this._value != StreamHelper.emptyTypes ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
