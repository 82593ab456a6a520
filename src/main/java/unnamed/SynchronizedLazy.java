/*
 * Computes a value once from a Function0 on first getValue and caches it. StreamHelper.emptyTypes
 * marks the not-yet-computed state, so a null result still counts as computed. Once the value
 * exists, getValue reads the volatile field without locking. Only the first computation takes the
 * lock, and afterwards the initializer is dropped. toString never forces the computation.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements ValueHolder5, Serializable {
    private volatile Object _value;
    private Function0 initializer;
    private final Object lock;

    public SynchronizedLazy(Function0 function0) {
        Intrinsics2.checkNotNullParameter(function0, "initializer");
        this.initializer = function0;
        this._value = StreamHelper.emptyTypes;
        // The lock is the instance itself, so outside code synchronizing on this object competes
        // with the first computation.
        this.lock = this;
    }

    public boolean isInitialized() {
        return this._value != StreamHelper.emptyTypes;
    }

    public Object getValue() {
        Object obj;
        Object obj2 = this._value;
        StreamHelper streamHelper = StreamHelper.emptyTypes;
        if (obj2 != streamHelper) {
            return obj2;
        }
        // Double-checked: compute once under the lock, then drop the initializer
        synchronized (this.lock) {
            obj = this._value;
            // Rechecked under the lock so threads that waited there reuse the stored value instead
            // of invoking again. If invoke throws, _value keeps the sentinel and the next call
            // retries.
            if (obj == streamHelper) {
                Function0 function0 = this.initializer;
                Intrinsics2.checkNotNull(function0);
                Object obj3 = function0.invoke();
                this._value = obj3;
                // Clearing the initializer lets whatever it captured be garbage collected.
                this.initializer = null;
                obj = obj3;
            }
        }
        return obj;
    }

    public String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
