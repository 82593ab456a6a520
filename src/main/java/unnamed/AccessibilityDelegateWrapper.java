/*
 * Wraps an object as an accessibility delegate; when node info is initialized, it runs the
 * inherited defaultDelegate's handling on the underlying AccessibilityNodeInfo and then clears the
 * item info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
    public final Object wrappedDelegate;

    public AccessibilityDelegateWrapper(Object wrappedDelegate) {
        super();
        this.wrappedDelegate = wrappedDelegate;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.info;
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Runs after the default pass, so any item info is cleared before the node is used.
        info.setItemInfo(null);
    }
}
