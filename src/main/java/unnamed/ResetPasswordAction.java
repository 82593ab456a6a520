package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;

public final class ResetPasswordAction extends LambdaBase implements pf4 {

	final ConnectionGridActivity activity;

	public ResetPasswordAction(ConnectionGridActivity connectionGridActivity) {
		super(0);
		this.activity = connectionGridActivity;
	}

	/**
	 * Asks the activity for the portal password with RESET_PASSWORD as the pending action.
	 */
	public final Object invoke() {
		ConnectionGridActivity connectionGridActivity = this.activity;
		int[] iArr = ConnectionGridActivity.codeDigitsA;
		connectionGridActivity.requestPortalPassword(PortalAction.RESET_PASSWORD);
		return i5b.a;
	}
}
