/*
 * Suspension frame for PortalBackupManager.process. I$0, I$1 and L$0 to L$2 hold locals across
 * suspension points, and label tracks the resume point. invokeSuspend stores the result and calls
 * process again with this frame and null for the other three arguments.
 */
package unnamed;

public final class WrapperContinuation extends SuspendFrame {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PortalBackupManager this$0;

    public WrapperContinuation(PortalBackupManager portalBackupManager, Resumable completion) {
        super(completion);
        this$0 = portalBackupManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed so the suspending call reuses it.
        label |= 0x80000000;
        return PortalBackupManager.process(this$0, null, null, null, this);
    }
}
