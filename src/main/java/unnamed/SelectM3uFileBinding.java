/*
 * Data binding for a layout with a title text and an M3U file list. It has no bound variables, so
 * it tracks only one dirty flag. The constructor maps three views from the root, clears the root
 * layout's tag and requests an initial rebind. executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileRecyclerView;

public final class SelectM3uFileBinding extends SelectM3uFileBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, with all bits set, so the binding counts as pending before the first
    * invalidateAll.
    */
   public long mDirtyFlags = -1L;

   static {
      // The values are slots in the mapped bindings array: 1 for the title and 2 for the file
      // list. Slot 0 is the root layout.
      sViewsWithIds.put(com.softbox.iptv.R.id.current_folder_title, 1);
      sViewsWithIds.put(com.softbox.iptv.R.id.file_list, 2);
   }

   public SelectM3uFileBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private SelectM3uFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1], (SelectM3uFileRecyclerView)bindings[2]);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
      this.setRootTag(root);
      // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings is true
      // until executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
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
      // Accepts any variable id and returns true without storing anything.
      return true;
   }
}
