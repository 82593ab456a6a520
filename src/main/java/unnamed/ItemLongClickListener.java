/*
 * Long-click handler bound to one adapter item. It hands the clicked view and that item to the
 * adapter's long-click listener, which is looked up at click time so later changes apply, and it
 * reports the event as consumed even when no listener is set.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final ListAdapter2 owner;
   public final Object item;

   @Override
   public final boolean onLongClick(View view) {
      ListAdapter2 owner = this.owner;
      Intrinsics2.checkNotNullParameter(owner, "this$0");
      Object item = this.item;
      Intrinsics2.checkNotNullParameter(item, "$item");
      JoinFunction listener = owner.itemLongClickListener;
      if (listener != null) {
         Intrinsics2.checkNotNullExpressionValue(view, "view");
         listener.join(view, item);
      }

      return true;
   }

   public ItemLongClickListener(ListAdapter2 owner, Object item) {
      this.owner = owner;
      this.item = item;
   }
}
