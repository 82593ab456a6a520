/*
 * Display states for a View, each applied by applyToView. REMOVED detaches the view from its
 * parent, and the others set the matching visibility constant while leaving it attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public enum ViewVisibility {
    /** Removes the view from its parent {@link ViewGroup}, if it has one. */
    REMOVED,

    /** Sets the view to {@link View#VISIBLE}. */
    VISIBLE,

    /** Sets the view to {@link View#GONE}. */
    GONE,

    /** Sets the view to {@link View#INVISIBLE}. */
    INVISIBLE;

    public static final Companion Companion = new Companion();

    public final void applyToView(View view) {
        switch (this) {
            case REMOVED: {
                ViewParent parent = view.getParent();
                // A null parent, or one that is not a ViewGroup, leaves the view untouched.
                ViewGroup parentViewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentViewGroup != null) {
                    if (Logger.isLoggable(2)) {
                        view.toString();
                        parentViewGroup.toString();
                    }
                    // Only detaches the view; its visibility flag is unchanged, so it keeps that
                    // state if added elsewhere.
                    parentViewGroup.removeView(view);
                }
                break;
            }
            case VISIBLE:
                if (Logger.isLoggable(2)) {
                    view.toString();
                }
                // These three keep the view in its parent: GONE drops it from layout, while
                // INVISIBLE hides it but keeps its space.
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                if (Logger.isLoggable(2)) {
                    view.toString();
                }
                view.setVisibility(View.GONE);
                break;
            case INVISIBLE:
                if (Logger.isLoggable(2)) {
                    view.toString();
                }
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
