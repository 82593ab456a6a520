package unnamed;

import io.reactivex.rxjava3.functions.Action;

/** A check (kind 0) or a download (kind 1) ended. */
public final class CheckCompleteAction implements Action {
    public final UpdateManager manager;
    public final int kind;

    public CheckCompleteAction(UpdateManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            manager.isChecking = false;
            manager.downloadSubscription = null;
        }
    }
}
