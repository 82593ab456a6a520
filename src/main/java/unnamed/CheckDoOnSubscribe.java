package unnamed;

import com.softbox.iptv.R;

import io.reactivex.rxjava3.functions.Consumer;

/** A check starts: it is marked running; one the user asked for says so. */
public final class CheckDoOnSubscribe implements Consumer<Object> {
    public final UpdateManager manager;
    public final boolean isAutomatic;

    public CheckDoOnSubscribe(UpdateManager manager, boolean isAutomatic) {
        this.manager = manager;
        this.isAutomatic = isAutomatic;
    }

    @Override
    public void accept(Object subscription) {
        manager.isChecking = true;
        if (!isAutomatic) {
            manager.showToast(R.string.update_checker_checking_msg);
        }
    }
}
