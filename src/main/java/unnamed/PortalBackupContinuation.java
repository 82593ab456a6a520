/*
 * Holds suspension state for PortalBackupManager.execute: two saved values, the resumed result and
 * the state label. invokeSuspend records the result, flags the label, and re-enters execute with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PortalBackupContinuation extends ContinuationImpl {
    Object spilledSecond;
    Object spilledFirst;
    Object result;
    int label;
    final PortalBackupManager manager;

    public PortalBackupContinuation(PortalBackupManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended method
        this.label |= -2147483648;
        return manager.execute(0L, null, null, null, this);
    }
}
