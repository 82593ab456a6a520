/*
 * Holds two access flags, writing and reading, plus a reference count, alongside a lock object
 * that threads can wait on and be woken through. Equality and hashing use the two flags and the
 * count, never the lock.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.EnumSet;

public final class AccessMode {
    public final Object lock = new Object();
    public boolean writing = true;
    public boolean reading = false;
    public int refCount = 0;

    /**
     * Wakes every thread waiting on lock. The monitor is taken first because notifyAll throws
     * IllegalMonitorStateException when the caller does not hold it.
     */
    public final void wakeWaiters() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessMode)) {
            return false;
        }
        AccessMode accessMode = (AccessMode) obj;
        return this.writing == accessMode.writing && this.reading == accessMode.reading && this.refCount == accessMode.refCount;
    }

    @Override
    public final int hashCode() {
        // Example: writing true, reading false and refCount 2 give (31 + 0) * 31 + 2 = 963.
        int i11 = (this.writing ? 1 : 0) * 31;
        int i = this.reading ? 1 : 0;
        return Integer.hashCode(this.refCount) + ((i11 + i) * 31);
    }

    @Override
    public final String toString() {
        // Only the flags that are set get printed, so a fresh instance prints {flags: [WRITING]}.
        AbstractCollection noneOf = EnumSet.noneOf(AccessFlag.class);
        if (this.writing) {
            noneOf.add(AccessFlag.WRITING);
        }
        if (this.reading) {
            noneOf.add(AccessFlag.READING);
        }
        Intrinsics2.checkNotNullExpressionValue(noneOf, "flags");
        return "{flags: " + noneOf + "}";
    }
}
