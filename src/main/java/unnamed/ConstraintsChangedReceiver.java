/*
 * Turns every received broadcast into a start of SystemAlarmService with the action
 * ACTION_CONSTRAINTS_CHANGED. The incoming intent is only stringified, and nothing from it is
 * forwarded.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {

    public static final int INITIAL_STATE = 0;

    static {
        Logger2.createTag("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger2 logger = Logger2.getLogger();
        Objects.toString(intent);
        logger.getClass();
        // Reading the field makes sure the command handler class is initialized.
        String commandTag = SystemAlarmCommandHandler.TAG;

        // The explicit intent names the service class, so only that service receives the action.
        Intent constraintChangedIntent = new Intent(context, SystemAlarmService.class);
        constraintChangedIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(constraintChangedIntent);
    }
}
