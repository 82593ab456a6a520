/*
 * Broadcast receiver that sorts screen and dreaming actions into two groups, screen on or dreaming
 * stopped versus screen off or dreaming started; each branch only touches logger4, and other
 * actions match neither branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    /** Set by the injector (ActivityMembersInjector, kind 7). */
    public Lazy powerEventsHandlerLazy;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(intent, "intent");
        // The action string alone decides the branch; no extras are read.
        String action = intent.getAction();
        AppLog.Logger logger4 = Log2.logger;
        logger4.getClass();
        if (Intrinsics2.areEqual("android.intent.action.SCREEN_ON", action) || Intrinsics2.areEqual("android.intent.action.DREAMING_STOPPED", action)) {
            logger4.getClass();
        } else if (Intrinsics2.areEqual("android.intent.action.SCREEN_OFF", action) || Intrinsics2.areEqual("android.intent.action.DREAMING_STARTED", action)) {
            logger4.getClass();
            logger4.getClass();
        }
    }
}
