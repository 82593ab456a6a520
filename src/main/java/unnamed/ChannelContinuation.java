/*
 * Resumption state for a suspended emit on ItemMappingCollector: invokeSuspend records the result,
 * sets the label's sign bit, and calls emit again with itself so the call continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationImpl {
    int label;
    final ItemMappingCollector owner;
    Object result;
    Object savedArg;

    public ChannelContinuation(ItemMappingCollector collector, Continuation cont) {
        super(cont);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
