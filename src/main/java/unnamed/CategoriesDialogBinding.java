/*
 * Binding for a dialog layout with a title, a header, a FavCategoryList, a button row, and save
 * and cancel buttons. It declares no variables, so its only state is whether a rebind is pending.
 * The static table gives each layout id its slot in the seven-element bindings array, with slot 0
 * being the root FrameLayout, and the constructor hands slots 1 to 6 to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.features.categories.dialogs.select.FavCategoryList;

public final class CategoriesDialogBinding extends ViewDataBindingBase4 {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
       SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(com.softbox.iptv.R.id.title, 1);
      sViewsWithIds.put(com.softbox.iptv.R.id.header_name, 2);
      sViewsWithIds.put(com.softbox.iptv.R.id.categories, 3);
      sViewsWithIds.put(com.softbox.iptv.R.id.button_row, 4);
      sViewsWithIds.put(com.softbox.iptv.R.id.btn_save, 5);
      sViewsWithIds.put(com.softbox.iptv.R.id.btn_cancel, 6);
   }

   public CategoriesDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private CategoriesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots follow sViewsWithIds: 6 cancel, 5 save, 4 button row, 3 category list, 2 header,
      // 1 title.
      super(bindingComponent, root, 0, (Button)bindings[6], (Button)bindings[5], (FrameLayout)bindings[4], (FavCategoryList)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // There is nothing to push to the views; clearing the flag makes hasPendingBindings report
      // false.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id even though no variable is stored, so no variable passed here is
      // reported as rejected.
      return true;
   }
}
