package unnamed;

import com.softbox.iptv.R;

import io.reactivex.rxjava3.functions.Consumer;

/** A check (kind 0) or a download (kind 1) failed: it ends, and the user is told unless it ran on its own. */
public final class CheckErrorConsumer implements Consumer<Throwable> {
    public final UpdateManager manager;
    public final boolean isAutomatic;
    public final int kind;

    public CheckErrorConsumer(UpdateManager manager, boolean isAutomatic, int kind) {
        this.manager = manager;
        this.isAutomatic = isAutomatic;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log2.logger.tag("[updates:manager]");
        Log2.logger.error(error);
        if (kind == 0) {
            manager.isChecking = false;
            manager.downloadSubscription = null;
        }
        if (!isAutomatic) {
            manager.showToast(kind == 0 ? R.string.update_checker_error_msg : R.string.update_checker_download_error_msg);
        }
    }
}
