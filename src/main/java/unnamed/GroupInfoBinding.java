/*
 * Data-binding class for a layout that binds a single CategoryInfoModel variable. Dirty flags
 * record pending work: value 1 when the model reports field 0 changed, value 2 after
 * invalidateAll. executeBindings only clears them, so setting the model just stores it and updates
 * no view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class GroupInfoBinding extends PartialGroupBottomInfoBinding {
   /**
    * Starts with all bits set; the constructor's invalidateAll then lowers it to 2.
    */
   public long mDirtyFlags = -1L;

   public GroupInfoBinding(DataBindingComponent bindingComponent, View root) {
      // Maps one view under the root into the bindings array used by the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private GroupInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1);
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeGroupInfo(CategoryInfoModel groupInfo, int fieldId) {
      // Only field id 0 marks the binding dirty; any other field change is reported as not
      // handled.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Clears every pending flag without touching any view.
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces rather than ORs the flags, which drops a pending model-change bit.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }
      return this.onChangeGroupInfo((CategoryInfoModel) object, fieldId);
   }

   @Override
   public void setGroupInfo(CategoryInfoModel groupInfo) {
      this.groupInfo = groupInfo;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 72 is handled; its value must be a CategoryInfoModel or the cast throws
      // ClassCastException.
      if (72 == variableId) {
         this.setGroupInfo((CategoryInfoModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
