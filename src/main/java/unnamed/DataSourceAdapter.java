/*
 * Shows the items of a wa7 data source as views in a RecyclerView on top of the kn8 base. A y38
 * factory maps each item to an x38 type, and that type's index in the types list serves as the
 * view type; the type creates each holder's w38 binder and handles binding and the later holder
 * callbacks. Each y85 holder keeps its type (W), binder (X), focus listener (Y) and current item
 * (Z). Subclasses hook in through the empty on… methods, and the optional ar4 listener is notified
 * after each step. setDataSource moves dataObserver from the old source to the new one.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataSourceAdapter extends kn8 {
   public wa7 dataSource;
   public ArrayList types = new ArrayList<>();
   public y38 typeFactory;
   public ly3 effectHandler;
   public s45 selectionHelper;
   public final EventDispatchTask dataObserver = new EventDispatchTask(this, 2);
   public ar4 listener;

   public DataSourceAdapter() {
   }

   @Override
   public final int a() {
      // Returns dataSource.f(), or 0 while no source is set.
      return dataSource != null ? dataSource.f() : 0;
   }

   // Items have no stable ids.
   @Override
   public final long b(int position) {
      return -1L;
   }

   @Override
   public final int c(int position) {
      y38 factory = this.typeFactory;
      if (factory == null) {
         // Without a typeFactory, the source's own factory b is used, so this needs a non-null
         // dataSource.
         factory = this.dataSource.b;
      }

      x38 type = factory.a(this.dataSource.a(position));
      // types is matched with indexOf, so equal types share one view type. For items mapping to A,
      // B, A the results are 0, 1, 0, and only the first appearance of B grows the list and fires
      // onTypeAdded and listener.C().
      int index = this.types.indexOf(type);
      if (index < 0) {
         this.types.add(type);
         index = this.types.indexOf(type);
         this.onTypeAdded(type, index);
         if (this.listener != null) {
            this.listener.C();
         }
      }

      return index;
   }

   @Override
   public final void e(io8 holder, int position) {
      y85 viewHolder = (y85) holder;
      // Z is set before W.c, so onBind and the listener see the item that is now bound.
      Object model = viewHolder.Z = this.dataSource.a(position);
      viewHolder.W.c(viewHolder.X, model);
      this.onBind(viewHolder);
      if (this.listener != null) {
         this.listener.E();
      }

   }

   @Override
   public final void f(io8 holder, int position, List payloads) {
      // The payloads are ignored and the holder is bound in full, exactly as e does.
      y85 viewHolder = (y85) holder;
      Object model = viewHolder.Z = this.dataSource.a(position);
      viewHolder.W.c(viewHolder.X, model);
      this.onBind(viewHolder);
      if (this.listener != null) {
         this.listener.E();
      }

   }

   @Override
   public final io8 g(RecyclerView parent, int viewType) {
      // viewType must be an index that c already produced, since it is read straight from types.
      x38 type = (x38) this.types.get(viewType);
      w38 binder;
      View itemView;
      if (this.selectionHelper != null) {
         itemView = this.selectionHelper.f(parent);
         binder = type.d(parent);
         this.selectionHelper.j0(itemView, binder.a);
      } else {
         binder = type.d(parent);
         itemView = binder.a;
      }

      y85 viewHolder = new y85(this, type, itemView, binder);
      this.onHolderCreated(viewHolder);
      if (this.listener != null) {
         this.listener.F(viewHolder);
      }

      // Remember the view's current focus listener before replacing it with the holder's one.
      View presenterView = viewHolder.X.a;
      if (presenterView != null) {
         View.OnFocusChangeListener previousListener = presenterView.getOnFocusChangeListener();
         x85 focusListener = viewHolder.Y;
         focusListener.a = previousListener;
         presenterView.setOnFocusChangeListener(focusListener);
      }

      ly3 handler = this.effectHandler;
      if (handler != null) {
         handler.b(itemView);
      }

      return viewHolder;
   }

   @Override
   public final void h(io8 holder) {
      // Treats this holder exactly as k does.
      this.k(holder);
   }

   @Override
   public final void i(io8 holder) {
      y85 viewHolder = (y85) holder;
      this.onViewDetached(viewHolder);
      if (this.listener != null) {
         this.listener.D(viewHolder);
      }

      viewHolder.W.f(viewHolder.X);
   }

   @Override
   public final void j(io8 holder) {
      y85 viewHolder = (y85) holder;
      viewHolder.W.g(viewHolder.X);
      if (this.listener != null) {
         this.listener.G(viewHolder);
      }

   }

   @Override
   public final void k(io8 holder) {
      y85 viewHolder = (y85) holder;
      viewHolder.W.e(viewHolder.X);
      this.onHolderRecycled(viewHolder);
      if (this.listener != null) {
         this.listener.J(viewHolder);
      }

      // Z is cleared so a recycled holder no longer refers to its old item.
      viewHolder.Z = null;
   }

   public void onTypeAdded(x38 type, int index) {
   }

   public void onViewDetached(y85 holder) {
   }

   public void onBind(y85 holder) {
   }

   public void onHolderCreated(y85 holder) {
   }

   public void onHolderRecycled(y85 holder) {
   }

   public final void setDataSource(wa7 dataSource) {
      // Passing the current source again does nothing, so the observer is never registered twice.
      if (dataSource == this.dataSource) {
         return;
      }

      wa7 previous = this.dataSource;
      if (previous != null) {
         previous.a.unregisterObserver(this.dataObserver);
      }

      this.dataSource = dataSource;
      if (dataSource == null) {
         this.d();
      } else {
         this.dataSource.a.registerObserver(this.dataObserver);
         boolean flag = this.b;
         if (flag) {
            this.l(false);
         }

         this.d();
      }

   }
}
