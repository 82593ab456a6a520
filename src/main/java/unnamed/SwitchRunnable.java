/*
 * A Runnable that chooses its action by kind: 0 calls refresh on the controller and any other
 * value calls update(false).
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final RefreshController owner;

    public SwitchRunnable(RefreshController refreshController, int i) {
        this.kind = i;
        this.owner = refreshController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        RefreshController refreshController = this.owner;
        switch (i) {
            case 0:
                refreshController.refresh();
                return;
            // Every nonzero kind lands here, not only 1.
            default:
                refreshController.update(false);
                return;
        }
    }
}
