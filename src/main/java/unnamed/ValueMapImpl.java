package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers the launcher screens' package receiver while a screen is started: the broadcasts of an
 * app installed, removed, changed or replaced (data scheme "package"), which the system sends.
 */
public final class ValueMapImpl {
    private ValueMapImpl() {
    }

    public static void register(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** The launcher notifications' model of a screen (the header fragment, the settings screen). */
    public static NotificationsViewModel notificationState(androidx.lifecycle.ViewModelStoreOwner owner,
                                                           LauncherNotificationManager manager) {
        return NotificationsViewModel.of(owner, manager);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
