/*
 * Coroutine continuation for PortalBackupManager.loadChannelsWithCategories, holding the saved
 * state label and L$0 between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final PortalBackupManager this$0;

    public SuspendContinuation6(PortalBackupManager portalBackupManager, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = portalBackupManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so the state machine reuses this object instead
        // of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChannelsWithCategories(0L, this);
    }
}
