package unnamed;

/** The lock dialog's answer on the connections grid: the index of the line whose lock changed (CallbackBridge kind 2). */
public final class PortalLockingResult {
    public final int index;

    public PortalLockingResult(int index) {
        this.index = index;
    }
}
