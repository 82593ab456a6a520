/*
 * Binds a CategoryInfoModel to a footer text view, showing the model's text when its page is zero
 * or more and an empty string otherwise. The model is observed as local field 0, and onFieldChange
 * turns its notifications into dirty bits: 1 for the whole model and 2 for the page property.
 * setCategoryInfoModel also sets bit 1 and invalidateAll sets bit 4. executeBindings consumes all
 * of these bits under the lock and writes the text in one place.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.footer.FooterModern;

public final class FooterBinding extends ViewDataBindingBase5 {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
       SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(com.softbox.iptv.R.id.footer, 2);
   }

   public FooterBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (FooterModern)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.textView.setTag(null);
       Object rootView = bindings[0];
      ((ConstraintLayout)rootView).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeCategoryInfoModel(CategoryInfoModel model, int fieldId) {
      // Field id 0 means the whole model changed, so it sets the same bit as setCategoryInfoModel.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      // Property id of the page field
      if (fieldId == 118) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CategoryInfoModel model = this.categoryInfoModel;
      // Mask 7 covers bits 1, 2 and 4, so a model change, a page change or an invalidation each
      // recompute the text.
      long modelFlags = dirtyFlags & 7L;
      boolean hasPage = false;
      if (modelFlags != 0L) {
         // A null model counts as page 0, so hasPage is true; a page of -1, for example, gives
         // false and the view gets "".
         if ((model != null ? model.getPage() : 0) >= 0) {
            hasPage = true;
         }

         if (modelFlags != 0L) {
            if (hasPage) {
               // Bits 0x10 and 8 mark which branch was taken. Only 0x10 leads to getText being
               // called, so the text is not built when it would be replaced by "".
               dirtyFlags |= 0x10L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      }

      String text = null;
      // getText needs a Context, which is taken from the root view. A null model gives null text
      // even when hasPage is true.
      String pageText = (dirtyFlags & 0x10L) != 0L && model != null ? model.getText(this.getRoot().getContext()) : null;
      long updateFlags = dirtyFlags & 7L;
      if (updateFlags != 0L) {
         text = hasPage ? pageText : "";
      }

      if (updateFlags != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0 is registered; any other id returns false.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeCategoryInfoModel((CategoryInfoModel)object, fieldId);
      default:
         return changed;
      }
   }

   @Override
   public void setCategoryInfoModel(CategoryInfoModel categoryInfoModel) {
      // The new model is registered as observed field 0 before it is stored, so its later property
      // changes reach onFieldChange.
      this.updateRegistration(0, categoryInfoModel);
      this.categoryInfoModel = categoryInfoModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (23 == variableId) {
         this.setCategoryInfoModel((CategoryInfoModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
