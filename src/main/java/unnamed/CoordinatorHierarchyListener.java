/*
 * Relays child add and remove events from a CoordinatorLayout to the listener held in its S field,
 * when one is set. On removal it first calls the layout's p with 2, so that call runs before the
 * relayed callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public final CoordinatorLayout layout;

   public CoordinatorHierarchyListener(CoordinatorLayout layout) {
      super();
      this.layout = layout;
   }

   @Override
   public final void onChildViewAdded(View parent, View child) {
      // S is read on every event rather than cached.
      ViewGroup.OnHierarchyChangeListener listener = this.layout.S;
      if (listener != null) {
         listener.onChildViewAdded(parent, child);
      }
   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
      CoordinatorLayout layout = this.layout;
      layout.p(2);
      ViewGroup.OnHierarchyChangeListener listener = layout.S;
      if (listener != null) {
         listener.onChildViewRemoved(parent, child);
      }
   }
}
