/*
 * Claims and releases an int flag on ul9 nodes through a field updater: x succeeds only by
 * swapping 0 for -1, and y resets it to 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicStateAccessor extends rj4 {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicStateAccessor(AtomicIntegerFieldUpdater updater) {
        super(0);
        this.updater = updater;
    }

    @Override
    public final boolean x(ul9 node) {
        return this.updater.compareAndSet(node, 0, -1);
    }

    @Override
    public final void y(ul9 node) {
        this.updater.set(node, 0);
    }
}
