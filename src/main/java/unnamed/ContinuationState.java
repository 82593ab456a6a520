/*
 * Frame for SuspendingCollector.collect that keeps its label, spilled locals and resumed result,
 * and re-enters collect with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationFrame {
    final SuspendingCollector outer;
    int label;
    Object objSpill0, objSpill1;
    int intSpill0, intSpill1;
    Object result;

    public ContinuationState(SuspendingCollector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object success) {
        this.result = success;
        // The sign bit is set while the other label bits are kept, then collect runs again with
        // this frame and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
