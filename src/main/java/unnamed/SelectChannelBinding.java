package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.pvr.activities.views.ChannelListView;

public final class SelectChannelBinding extends ActivitySelectChannelBinding {

   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      // Puts the channels view into slot 1 of the bound-view array; the constructor reads that
      // slot as the ChannelListView.
      VIEW_IDS.put(com.softbox.iptv.R.id.channels, 1);
   }
   public SelectChannelBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
   }

   private SelectChannelBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
      super(bindingComponent, view, 0, (ChannelListView) objArr[1]);
      // -1 marks everything dirty until invalidateAll sets the single flag and requests a rebind.
      this.dirtyFlags = -1;
      ((FrameLayout) objArr[0]).setTag(null);
      setRootTag(view);

      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so executing only clears the dirty flags.
         this.dirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as handled even though nothing is stored.
      return true;
   }
}
