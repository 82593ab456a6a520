/*
 * Binds an Actor's name and image URL to a row holding a drawee image view and a text view, driven
 * by data-binding dirty flags. setActor sets bit 1 and asks for a rebind, and invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock, and if either bit is set it
 * reads the actor (or uses nulls when none is set) and pushes both values to the views. The
 * constructor maps three views from the root, clears their tags and calls invalidateAll so the
 * first binding pass updates the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ActorItemBinding extends ActorItemBindingBase {
   public final SimpleDraweeView avatar;
   public long mDirtyFlags;
   public final TextView nameView;

   public ActorItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private ActorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      Object view = bindings[1];
      this.avatar = (SimpleDraweeView)view;
      this.avatar.setTag(null);
      view = bindings[2];
      this.nameView = (TextView)view;
      this.nameView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Actor actor = this.actor;
      // Mask 3 covers both the actor bit (1) and the invalidate bit (2). For example, after
      // invalidateAll the flags are 2, and 2 & 3 = 2, so the views are updated even with no actor
      // set and receive nulls.
      long actorFlags = dirtyFlags & 3L;
      String name;
      String imageUrl;
      if (actorFlags != 0L && actor != null) {
         name = actor.name;
         imageUrl = actor.imageUrl;
      } else {
         name = null;
         imageUrl = null;
      }

      if (actorFlags != 0L) {
         this.avatar.setImageURI(imageUrl);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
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
         // This assigns rather than ORs, so a pending actor bit is dropped, but bit 2 alone still
         // makes executeBindings update every view.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setActor(Actor actor) {
      this.actor = actor;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 4 is the actor variable id, the same id passed to notifyPropertyChanged in setActor; any
      // other id is reported as unhandled.
      if (4 == variableId) {
         this.setActor((Actor)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
