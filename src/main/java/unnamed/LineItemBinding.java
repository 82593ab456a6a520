/*
 * Data binding for one line card: the constructor maps five views from the layout, and
 * executeBindings copies the title, subtitle, a formatted expiration date and two visibility
 * states from the bound LineModel into four TextViews. Dirty bits drive rebinding: setLine adds
 * bit 1, invalidateAll resets the flags to bit 2, and executeBindings takes and clears the bits
 * under the instance lock before it reads the model. Variable id 98 is the only id setVariable
 * accepts.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class LineItemBinding extends ItemLineCardBinding {
   /**
    * All bits are set at creation, so hasPendingBindings reports true until the first bind clears
    * them.
    */
   public long dirtyFlags = -1L;
   public final TextView mboundView1;
   public final TextView mboundView2;
   public final TextView mboundView3;
   public final TextView mboundView4;

   public LineItemBinding(DataBindingComponent component, View view) {
      // Five views are mapped: the root FrameLayout at index 0 and the four text views at indexes
      // 1 to 4.
      this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, null));
   }

   private LineItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0);
      ((FrameLayout) bindings[0]).setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are swapped out under the lock, so a setLine that arrives during binding sets
      // fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LineModel lineModel = this.line;
      // Bit 1 (line set) and bit 2 (invalidate all) both mean the model must be re-read.
      long changed = dirtyFlags & 3L;
      // Holds the expiration date first, then the title
      String text = null;
      int subtitleVisibility = 0;
      String subtitle;
      int badgeVisibility;
      String expirationText;
      if (changed != 0L) {
         String title;
         boolean visible;
         boolean expired;
         // A null model leaves the title, the subtitle and the date text null, and both flags
         // false.
         if (lineModel != null) {
            title = lineModel.title;
            expired = lineModel.expired;
            visible = lineModel.visible;
            text = lineModel.date;
            subtitle = lineModel.subtitle;
         } else {
            title = null;
            subtitle = null;
            expired = false;
            visible = false;
         }

         if (changed != 0L) {
            dirtyFlags |= expired ? 8L : 4L;
         }

         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= visible ? 32L : 16L;
         }

         // 4 and 8 are the View INVISIBLE and GONE values: an expired line hides the subtitle but
         // keeps its space, and a line that is not visible removes the badge view.
         subtitleVisibility = expired ? 4 : 0;
         badgeVisibility = visible ? 0 : 8;
         // Formats the date through a string resource with one argument; a null model passes null
         // as that argument.
         expirationText = this.mboundView3.getResources().getString(com.softbox.iptv.R.string.connection_line_expiration_date, text);
         text = title;
      } else {
         expirationText = null;
         subtitle = null;
         badgeVisibility = 0;
      }

      // Views are written only when bit 1 or 2 was pending, so a rebind with neither bit leaves
      // them untouched.
      if ((dirtyFlags & 3L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
         this.mboundView2.setVisibility(subtitleVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, expirationText);
         this.mboundView4.setVisibility(badgeVisibility);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces the flags rather than OR-ing them, leaving only the invalidate-all bit before
         // a rebind is requested.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int fieldId, Object object, int changeId) {
      return false;
   }

   @Override
   public void setLine(LineModel lineModel) {
      this.line = lineModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // Uses id 98, the same id that setVariable routes to setLine.
      this.notifyPropertyChanged(98);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      if (98 == variableId) {
         this.setLine((LineModel) value);
         return true;
      } else {
         return false;
      }
   }
}
