/*
 * Callback for a LineModel result in ConnectionGridActivity: it stores the result as the selected
 * connection, shows it through the binding and refreshes the footer.
 */
package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionResultHandler extends LambdaBase implements Function1 {
    final ConnectionGridActivity activity;

    public ConnectionResultHandler(ConnectionGridActivity connectionGridActivity) {
        super(1);
        this.activity = connectionGridActivity;
    }

    @Override
    public final Object invoke(Object value) {
        LineModel lineModel = (LineModel) value;
        Intrinsics2.checkNotNullParameter(lineModel, "result");
        ConnectionGridActivity connectionGridActivity = this.activity;
        int[] codeDigits = ConnectionGridActivity.CODE_APP1;
        connectionGridActivity.getClass();
        Log2.INSTANCE.getClass();
        // selectedConnection is set before the binding check, so it changes even when binding is
        // unset and the call then fails.
        connectionGridActivity.selectedConnection = lineModel;
        ConnectionGridBinding connectionGridBinding = connectionGridActivity.binding;
        // If binding was never set, an error naming binding is raised and neither the view nor the
        // footer is updated.
        if (connectionGridBinding == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        connectionGridBinding.setCurrentLine(lineModel);
        connectionGridActivity.updateFooter(lineModel);
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
