/*
 * Zero-argument callback that asks the connection grid activity it was built with for the portal
 * password, using the TOGGLE_LOCK action, each time it is invoked. It returns Unit.
 */
package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;

public final class ToggleLockAction extends LambdaBase implements kotlin.jvm.functions.Function0 {
    final ConnectionGridActivity activity;

    public ToggleLockAction(ConnectionGridActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ConnectionGridActivity activity = this.activity;
        int[] codeDigits = ConnectionGridActivity.CODE_APP1;
        activity.requestPortalPassword(PortalPasswordAction.TOGGLE_LOCK);
        return kotlin.Unit.INSTANCE;
    }
}
