/*
 * Continuation passed to EpgDateRangeLoader.loadRange. On resume, invokeSuspend stores the result,
 * sets label's sign bit and calls loadRange again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl
{
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final EpgDateRangeLoader this$0;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves label's lower bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRange(null, null, 0, this);
    }
    
    public SuspendFunctionContinuation(final EpgDateRangeLoader this$0, final Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }
}
