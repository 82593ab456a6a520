/*
 * Supplies do-nothing defaults for every coordinator layout callback, so a subclass overrides only
 * the hooks it needs. Boolean hooks answer false, meaning unhandled, and saved state is empty.
 */
package unnamed;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    /**
     * The flags argument is ignored; it behaves exactly like the no-argument constructor.
     */
    public CoordinatorBehavior(int flags) {
    }

    /**
     * With the default false, the behaviour claims no view until a subclass overrides this.
     */
    public boolean acceptsView(View view) {
        return false;
    }

    public void onDetach(View view) {
    }

    public void onAttach(CoordinatorLayout.LayoutParams coordinatorLayoutUtils) {
    }

    public boolean dependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public void reset() {
    }

    public boolean onInterceptTouch(CoordinatorLayout parent, View view, MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean hasCustomState(View view) {
        return false;
    }

    public void onNestedPreScroll(View target, View child, int dx, int[] consumed, int type) {
    }

    /**
     * By default every unconsumed pixel is reported as consumed: consumed {0, 0} with dx 5 and dy
     * -3 becomes {5, -3}. The array needs at least two slots.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onLayoutSettled(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void restoreState(View view, Parcelable parcelable) {
    }

    public Parcelable saveState(View view) {
        // The empty state carries nothing, which matches restoreState ignoring its argument by
        // default.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScrollAxes(View child, int axes, int type) {
        return false;
    }

    public void onStopNestedScroll(View child, View target, int type) {
    }

    public boolean handleTouch(View child, MotionEvent ev) {
        return false;
    }
}
