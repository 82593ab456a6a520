package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ScopedCoroutine {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumableContinuation.class, "_decision");
    /*
     * decision state:
     *  `0` = undecided (initial value)
     *  `1` = suspended
     *  `2` = resumed
     */
    private volatile int _decision = 0;

    public ResumableContinuation(Continuation delegate, ExecutionContext context) {
        super(delegate, context);
    }

    @Override
    public final void resumeWithValue(Object wrapped) { // wrapped is success(value) or failure(exception)
        resumeOnce(wrapped);
    }

    @Override
    public final void resumeOnce(Object wrapped) {  // wrapped is success(value) or failure(exception)
        // The loop retries when the compare-and-set loses a race with a concurrent suspend.
        while (true) {
            switch (DECISION_UPDATER.get(this)) {
                case 0:
                    // Going from 0 to 2 means the result came before suspension, so no delegate
                    // needs resuming.
                    if (!DECISION_UPDATER.compareAndSet(this, 0, 2)) continue;
                    // resumed before suspending: the value is returned directly
                    return;
                case 1:
                    break;
                default:
                    // A second resume finds state 2 and fails here.
                    throw new IllegalStateException("Already resumed".toString());
            }
            break;
        }
        // already suspended: resume the intercepted delegate
        FlowableAwaiter.resumeCancellable(ContinuationHelpers.intercepted(delegate),
            ResultHelpers.toResult(wrapped), null);
    }
}
