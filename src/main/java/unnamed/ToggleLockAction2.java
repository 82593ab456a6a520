/*
 * Zero-argument function bound to one connection grid activity. Invoking it asks that activity for
 * the portal password with the TOGGLE_LOCK action and returns Unit.
 */
package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;

public final class ToggleLockAction2 extends LambdaBase implements kotlin.jvm.functions.Function0 {
    /**
     * The activity whose password request invoke triggers.
     */
    final ConnectionGridActivity activity;

    public ToggleLockAction2(ConnectionGridActivity connectionGridActivity) {
        super(0);
        this.activity = connectionGridActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ConnectionGridActivity connectionGridActivity = this.activity;
        int[] actionIds = ConnectionGridActivity.CODE_APP1;
        connectionGridActivity.requestPortalPassword(PortalPasswordAction.TOGGLE_LOCK);
        return kotlin.Unit.INSTANCE;
    }
}
