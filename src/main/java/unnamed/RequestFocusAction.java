/*
 * Shared one-argument function that asks the View it gets for focus and returns Unit. The boolean
 * from requestFocus is discarded.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestFocusAction extends Lambda implements Function1 {
    public static final RequestFocusAction INSTANCE = new RequestFocusAction();

    public RequestFocusAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics2.checkNotNullParameter(view, "obj");
        view.requestFocus();
        return Unit.INSTANCE;
    }
}
