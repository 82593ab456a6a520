package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View binding lookups: the child of a bound layout with the given id. */
public final class v75 {
    private v75() {
    }

    /** The view with this id inside rootView, or null when the layout has none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T d(View rootView, int id) {
        return (T) ViewBindings.findChildViewById(rootView, id);
    }
}
