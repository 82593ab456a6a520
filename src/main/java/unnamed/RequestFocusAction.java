package unnamed;

import android.view.View;

/**
 * Shared one-argument function that asks a non-null View for focus and returns the unit value.
 */
public final class RequestFocusAction extends ArityLambda implements UnaryFunction {
    public static final RequestFocusAction INSTANCE = new RequestFocusAction();

    public RequestFocusAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Support.checkParameter(view, "obj");
        view.requestFocus();
        return UnitValue.INSTANCE;
    }
}
