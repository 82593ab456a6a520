/*
 * Loads two helpers when the class initializes and sets one visibility on every View in a list.
 * The reflective helper is null if TransitionImpl cannot be constructed or cast, so users must
 * check it.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {

    public static final FrameRateSamplerHelperB implHelper;
    public static final FrameRateSamplerHelperA emptyHelper = new FrameRateSamplerHelperA();

    static {
        FrameRateSamplerHelperB helper;

        try {
            helper = (FrameRateSamplerHelperB) TransitionImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            helper = null;
        }

        implHelper = helper;
    }

    /**
     * Every element must be a View, or the cast throws ClassCastException partway through; an
     * empty list changes nothing.
     */
    public static final void setAllVisibility(int visibility, ArrayList views) {
        Iterator it = views.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(visibility);
        }
    }
}
