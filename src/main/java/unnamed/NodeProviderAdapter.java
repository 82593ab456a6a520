/*
 * Answers Android accessibility queries for virtual views by delegating to tree: node lookups
 * return the info held by the node findNodeById finds, or null when it finds none, and actions go
 * to dispatchAction, whose result is returned.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/** Bridges {@link CallbackHandler2} to Android's {@link AccessibilityNodeProvider}. */
public abstract class NodeProviderAdapter extends AccessibilityNodeProvider {

  public final CallbackHandler2 tree;

  public NodeProviderAdapter(CallbackHandler2 tree) {
    this.tree = tree;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualId) {
    var info = tree.findNodeById(virtualId);
    return info == null ? null : info.info;
  }

  @Override
  public final List findAccessibilityNodeInfosByText(String text, int virtualId) {
    tree.getClass();
    return null;
  }

  @Override
  public final boolean performAction(int virtualId, int action, Bundle args) {
    return tree.dispatchAction(virtualId, action, args);
  }
}
