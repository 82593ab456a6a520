package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;

/**
 * Zero-argument action that asks the connection grid for the portal password with TOGGLE_LOCK,
 * then returns Unit.
 */
public final class ToggleLockAction2 extends LambdaBase implements Function0 {
    final ConnectionGridActivity activity;

    public ToggleLockAction2(ConnectionGridActivity connectionGridActivity) {
        super(0);
        this.activity = connectionGridActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ConnectionGridActivity connectionGridActivity = this.activity;
        int[] actionIds = ConnectionGridActivity.ACTION_IDS;
        connectionGridActivity.requestPortalPassword(PasswordAction.TOGGLE_LOCK);
        return Unit.INSTANCE;
    }
}
