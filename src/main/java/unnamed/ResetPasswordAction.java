/*
 * A no-argument function that, when invoked, asks its ConnectionGridActivity for the portal
 * password with the RESET_PASSWORD action.
 */
package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPasswordAction extends LambdaBase implements Function0 {

	final ConnectionGridActivity activity;

	public ResetPasswordAction(ConnectionGridActivity connectionGridActivity) {
		super(0);
		this.activity = connectionGridActivity;
	}

	public final Object invoke() {
		ConnectionGridActivity connectionGridActivity = this.activity;
		int[] iArr = ConnectionGridActivity.CODE_APP1;
		// Each invocation makes a new request, and the Unit result carries nothing beyond the fact
		// that the request ran.
		connectionGridActivity.requestPortalPassword(PortalPasswordAction.RESET_PASSWORD);
		return Unit.INSTANCE;
	}
}
