/*
 * Per-row callback that refreshes a RadioRowView using the list view's current focus, passing
 * false for the first and third flags.
 */
package unnamed;

import com.valneza.core.feature.radio.views.RadioListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RadioFocusLambda extends LambdaBase implements Function1 {

	final RadioListView radioListView;

	public RadioFocusLambda(RadioListView radioListView) {
		super(1);
		this.radioListView = radioListView;
	}

	@Override
	public final Object invoke(Object p0) {
		RadioRowView row = (RadioRowView)p0;
		// The null check runs after the cast, so a null row fails here with the parameter name
		// "r".
		Intrinsics.checkNotNullParameter(row, "r");
		row.updateState(false, radioListView.isFocused(), false);
		return Unit.INSTANCE;
	}
}
