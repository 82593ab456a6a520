/*
 * Handles remote-control key presses on the VOD category screen, with behavior picked by the
 * variant given at construction. Both variants act only on key-down events and translate the raw
 * code through the activity's key mapper first. Variant 0 consumes right presses by collapsing the
 * category list and focusing the browse grid, and consumes the blue key by opening the name editor
 * for the selected category. Any other variant only collapses the list on right and never consumes
 * the event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.softbox.iptv.R;

public final class VodCategoryKeyListener implements View.OnKeyListener {
   public final int variant;
   public final VodCategoryActivity activity;

   public VodCategoryKeyListener(VodCategoryActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      switch(this.variant) {
      case 0:
         VodCategoryActivity activity = this.activity;
         int flags = VodCategoryActivity.NO_FLAGS;
         // 0 is KeyEvent.ACTION_DOWN, so key-up events skip all handling and return false.
         if (event.getAction() == 0) {
            KeyMapper keyMapper = (KeyMapper)activity.getKeyMapper();
            keyCode = keyMapper.mapKeyCode(keyCode, event);
            boolean handled = false;
            // 22 is DPAD_RIGHT, 186 is the blue programmable key
            if (keyCode != 22) {
               if (keyCode != 186) {
                  // Any other mapped key is left unconsumed.
                  return handled;
               }

               VodCategoryBinding binding = activity.binding;
               if (binding == null) {
                  // If throwUninitialized returns, throw null still raises a NullPointerException,
                  // so execution never continues with a null binding.
                  Intrinsics2.throwUninitialized("binding");
                  throw null;
               }

               CategoryItem selectedItem = (CategoryItem)binding.categoryGrid.getSelectedItemOrNull();
               // With nothing selected the blue key is still consumed but does nothing.
               if (selectedItem != null) {
                  long categoryId = selectedItem.category.getId();
                  androidx.activity.result.ActivityResultLauncher launcher = activity.editCategoryNameLauncher;
                  if (launcher == null) {
                     Intrinsics2.throwUninitialized("editCategoryNameLauncher");
                     throw null;
                  }

                  // The launcher receives only the selected category's id.
                  launcher.launch(new CategoryEditInput(categoryId));
               }
            } else {
               activity.setCategoryListExpanded(false);
               View browseGrid = activity.requireViewById(R.id.browse_grid);
               browseGrid.requestFocus();
            }

            // Reached for both handled keys, right and blue.
            handled = true;
            return handled;
         }

         return false;
      default:
         activity = this.activity;
         flags = VodCategoryActivity.NO_FLAGS;
         Intrinsics2.checkNotNullParameter(activity, "this$0");
         if (event.getAction() == 0) {
            KeyMapper mapper = (KeyMapper)activity.getKeyMapper();
            // Unlike variant 0, the mapped code is not stored back, and the method returns false
            // even for right, so the view's default handling still runs.
            if (mapper.mapKeyCode(keyCode, event) == 22) {
               activity.setCategoryListExpanded(false);
            }
         }

         return false;
      }
   }
}
