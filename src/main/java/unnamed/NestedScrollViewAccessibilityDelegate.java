/*
 * Makes NestedScrollView appear to accessibility services as a plain ScrollView with vertical
 * scrolling only. Scroll state and the available page actions both come from getScrollRange and
 * getScrollY. Page actions move by one viewport height minus the vertical padding, clamped to the
 * range 0 to getScrollRange().
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * The AccessibilityDelegate used by {@link NestedScrollView}.
 */
public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {

  @Override
  public void onInitializeAccessibilityEvent(
      final View host, final AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(host, event);
    NestedScrollView nsvHost = (NestedScrollView) host;
    event.setClassName(ScrollView.class.getName());

    // The view counts as scrollable only when its content is taller than the viewport, which means
    // a range above 0.
    boolean scrollable = nsvHost.getScrollRange() > 0;

    event.setScrollable(scrollable);
    event.setScrollX(nsvHost.getScrollX());
    event.setScrollY(nsvHost.getScrollY());
    // The maximum horizontal scroll is reported as the current scrollX.
    AccessibilityRecordHelper.setMaxScrollX(event, nsvHost.getScrollX());
    AccessibilityRecordHelper.setMaxScrollY(event, nsvHost.getScrollRange());
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(
      final View host, final AccessibilityNodeInfoWrapper info) {
    // The platform node info is set up through the inner delegate before it is overridden here.
    delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    NestedScrollView nsvHost = (NestedScrollView) host;
    info.nodeInfo.setClassName(ScrollView.class.getName());
    // A disabled view, or one with a range of 0, is given no scroll actions. For example, with
    // range 500 and scrollY 0, only forward and down are added.
    if (nsvHost.isEnabled()) {
      final int scrollRange = nsvHost.getScrollRange();
      if (scrollRange > 0) {
        info.setScrollable(true);
        if (nsvHost.getScrollY() > 0) {
          info.addAction(AccessibilityActions.SCROLL_BACKWARD);
          info.addAction(AccessibilityActions.SCROLL_UP);
        }
        if (nsvHost.getScrollY() < scrollRange) {
          info.addAction(AccessibilityActions.SCROLL_FORWARD);
          info.addAction(AccessibilityActions.SCROLL_DOWN);
        }
      }
    }
  }

  @Override
  public boolean performAccessibilityAction(
      final View host, final int action, final Bundle args) {
    if (super.performAccessibilityAction(host, action, args)) {
      return true;
    }
    NestedScrollView nsvHost = (NestedScrollView) host;
    if (!nsvHost.isEnabled()) {
      return false;
    }

    int viewportHeight = nsvHost.getHeight();
    Rect nsvRect = new Rect();

    // The visible rectangle replaces the full height only when the view has no transform and part
    // of it is on screen.
    if (nsvHost.getMatrix().isIdentity() && nsvHost.getGlobalVisibleRect(nsvRect)) {
      viewportHeight = nsvRect.height();
    }

    switch (action) {
      case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
      case android.R.id.accessibilityActionScrollDown:
        // For example, with a viewport of 800, padding 20 above and 20 below, scrollY 100 and
        // range 500, the page is 760 and the target is min(860, 500) = 500.
        final int pageDown =
            viewportHeight - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
        int targetScrollY = Math.min(nsvHost.getScrollY() + pageDown, nsvHost.getScrollRange());
        if (targetScrollY != nsvHost.getScrollY()) {
          // Both int arguments are offsets from the current position: the first brings X to 0, and
          // the second is the target minus the current Y.
          nsvHost.t(0 - nsvHost.getScrollX(), targetScrollY - nsvHost.getScrollY(), true);
          return true;
        }
        // The method returns false when it is already at the bottom, so the action reports that
        // nothing moved.
        return false;
      case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
      case android.R.id.accessibilityActionScrollUp:
        final int pageUp =
            viewportHeight - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
        // Scrolling back is clamped at 0; for example, scrollY 300 with a page of 760 targets 0.
        int targetScrollY2 = Math.max(nsvHost.getScrollY() - pageUp, 0);
        if (targetScrollY2 != nsvHost.getScrollY()) {
          nsvHost.t(0 - nsvHost.getScrollX(), targetScrollY2 - nsvHost.getScrollY(), true);
          return true;
        }
        return false;
    }
    return false;
  }

}
