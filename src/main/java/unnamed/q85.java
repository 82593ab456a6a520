/*
 * Wraps a Function1 so it runs at most once. Both invoke and p go through a compare-and-set on
 * _invoked, so repeated or concurrent calls pass the Throwable to the handler only the first time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q85 extends qg5 {
    /**
     * Bound by name through reflection; _invoked must stay a volatile int field with that name, or
     * newUpdater fails during class initialization.
     */
    public static final AtomicIntegerFieldUpdater s = AtomicIntegerFieldUpdater.newUpdater(q85.class, "_invoked");
    public final Function1 r;
    private volatile int _invoked = 0;

    public q85(Function1 handler) {
        this.r = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable, so any other non-null type throws ClassCastException;
        // null passes through to the handler.
        p((Throwable) obj);
        return Unit.INSTANCE;
    }

    // Forwards to the handler only on the first call.
    @Override
    public final void p(Throwable cause) {
        // Only one caller can move _invoked from 0 to 1; every later call sees 1 and returns
        // without running the handler.
        if (s.compareAndSet(this, 0, 1)) {
            this.r.invoke(cause);
        }
    }
}
