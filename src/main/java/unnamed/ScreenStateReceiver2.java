/*
 * Reacts to screen and daydream broadcasts through the EpgUpdateController taken from
 * powerEventsHandlerLazy. Screen-off or dream start stops and releases the player once, and
 * screen-on or dream end relaunches the controller's update coroutine once. The active flag keeps
 * repeated broadcasts of the same kind from acting twice. Both actions are skipped while the
 * controller's lock is held.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.ReentrantLock;

public final class ScreenStateReceiver2 extends BroadcastReceiver {
    public static ScreenStateReceiver2 instance;
    /**
     * Starts true, so a screen-on that arrives before any off event does nothing.
     */
    public boolean active = true;
    public Lazy<UpdateControl> powerEventsHandlerLazy;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics2.checkParam(context, "context");
        Intrinsics2.checkParam(intent, "intent");
        Log2.instance.getClass();
        // Runs on every broadcast before any branch reads powerEventsHandlerLazy; a field still
        // null there ends in an uninitialized-property exception.
        Injector.inject(this, context);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.intent.action.SCREEN_ON":
            case "android.intent.action.DREAMING_STOPPED":
                // These actions break out of the switch into the resume block below; unlisted
                // actions return at default.
                break;
            case "android.intent.action.DREAMING_STARTED":
            case "android.intent.action.SCREEN_OFF":
                if (this.active) {
                    this.active = false;
                    Lazy<UpdateControl> lazy = this.powerEventsHandlerLazy;
                    if (lazy != null) {
                        EpgUpdateController epgUpdateController = (EpgUpdateController) lazy.get();
                        ReentrantLock reentrantLock = epgUpdateController.lock;
                        Lazy<Player> lazy2 = epgUpdateController.mediaPlayerLazy;
                        // A held lock skips the stop entirely, and because active is already
                        // false, a later off event won't retry it.
                        if (!reentrantLock.isLocked()) {
                            reentrantLock.lock();
                            try {
                                // Only playing media is stopped, but release always runs, and the
                                // lock is freed in the finally even if a call throws.
                                if (!lazy2.get().isStopped()) {
                                    lazy2.get().stopPlayback(PlayerSource.APP);
                                }
                                lazy2.get().release();
                                return;
                            } finally {
                                reentrantLock.unlock();
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics2.throwUninitializedPropertyAccessException("powerEventsHandlerLazy");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
        if (!this.active) {
            this.active = true;
            Lazy<UpdateControl> lazy3 = this.powerEventsHandlerLazy;
            if (lazy3 != null) {
                EpgUpdateController epgUpdateController2 = (EpgUpdateController) lazy3.get();
                epgUpdateController2.getClass();
                if (!epgUpdateController2.lock.isLocked()) {
                    CoroutineUtils.launch(epgUpdateController2.scope, null, null, new EpgUpdateDelayContinuation(epgUpdateController2, null), 3);
                } else {
                    return;
                }
            } else {
                Intrinsics2.throwUninitializedPropertyAccessException("powerEventsHandlerLazy");
                throw null;
            }
        }
    }
}
