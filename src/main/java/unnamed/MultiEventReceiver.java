/*
 * One broadcast receiver class serves several listeners, choosing its behaviour by an int kind set
 * at construction. Kind 0 forwards any broadcast to a BroadcastTarget. Kind 2 mirrors Bluetooth
 * adapter state onto a BluetoothIconView. Kind 3 turns storage media broadcasts into a list handed
 * to a Function1. Kinds 1, 4, 5 and any other value throw IllegalStateException when a broadcast
 * arrives. The target is cast to the type its kind expects only on each broadcast, so a wrong
 * pairing fails then with ClassCastException.
 */
package unnamed;

import timber.log.Timber;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valneza.launcher.view.network.BluetoothIconView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiEventReceiver extends BroadcastReceiver {
    public static final int DEFAULT_KIND = 0;
    /**
     * Read once per broadcast to pick the branch; it must match the type of target.
     */
    public int kind;
    public final Object target;

    public MultiEventReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 3, so on media broadcasts this callback is cast to Function1.
     */
    public MultiEventReceiver(MediaEventCallback callback) {
        this.kind = 3;
        this.target = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((BroadcastTarget) target).onBroadcast();
                return;
            case 1:
                throw new IllegalStateException("kind 1 is work-runtime's own BroadcastReceiverConstraintTracker receiver: src/main/library-kinds");
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Broadcasts with any other action leave the icon untouched.
                if (Intrinsics.areEqual("android.bluetooth.adapter.action.STATE_CHANGED", intent.getAction())) {
                    // 10 = off, 11 = turning on, 12 = on, 13 = turning off
                    switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
                        case 10:
                            Timber.Forest.getClass();
                            ((BluetoothIconView) target).setActive(false);
                            break;
                        // Turning on already counts as active, so the icon lights before the
                        // adapter is fully on.
                        case 11:
                            Timber.Forest.getClass();
                            ((BluetoothIconView) target).setActive(true);
                            break;
                        case 12:
                            Timber.Forest.getClass();
                            ((BluetoothIconView) target).setActive(true);
                            break;
                        // Turning off already counts as inactive, mirroring the turning-on case.
                        case 13:
                            Timber.Forest.getClass();
                            ((BluetoothIconView) target).setActive(false);
                            break;
                        // Unknown states, including the Integer.MIN_VALUE default for a missing
                        // extra, leave the icon as it is.
                        default:
                            break;
                    }
                }
                return;
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Timber.Forest.getClass();
                String action = intent.getAction();
                // A broadcast with no action is ignored.
                if (action != null) {
                    Function1 callback;
                    switch (action) {
                        // All four removal actions share one path; a missing data URI is replaced
                        // by Uri.EMPTY, so the list never holds null.
                        case "android.intent.action.MEDIA_BAD_REMOVAL":
                        case "android.intent.action.MEDIA_EJECT":
                        case "android.intent.action.MEDIA_REMOVED":
                        case "android.intent.action.MEDIA_UNMOUNTED":
                            callback = (Function1) target;
                            Uri data = intent.getData();
                            if (data == null) {
                                data = Uri.EMPTY;
                            }

                            // The callback receives the removed volume's URI wrapped by
                            // SqlStatementUtils.toSingleStatement.
                            callback.invoke(SqlStatementUtils.toSingleStatement(data));
                            break;
                        case "android.intent.action.MEDIA_MOUNTED":
                            callback = (Function1) target;
                            // A mount reports the empty list, not the mounted URI.
                            callback.invoke(CollectionsKt.emptyList());
                            break;
                        // Other media actions do not reach the callback.
                        default:
                            break;
                    }
                }
                return;
            }
            case 4:
                throw new IllegalStateException("kind 4 is ExoPlayer's own StreamVolumeManager receiver: src/main/library-kinds");
            case 5:
                throw new IllegalStateException("kind 5 is ExoPlayer's own NetworkTypeObserver receiver: src/main/library-kinds");
            default:
                throw new IllegalStateException("kind 6 is Cronet's own ProxyChangeListener receiver: src/main/library-kinds");
        }
    }
}
