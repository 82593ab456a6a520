package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.Button;

/** The core UI module's binding adapters that its bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A sort option's button: state 1 marks the order in use (shown activated), 0 the others. */
    public static void setSortState(Button button, int state) {
        button.setActivated(state != 0);
    }

    /** An option button's mark at its end (null for none). */
    public static void setDrawable(Button button, Drawable drawable) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }
}
