/*
 * A data-binding class for the item_fav_category layout that holds its name text view, its icon
 * view and two bindable variables, model and state. Every inflate and bind overload passes a null
 * component, with this layout id, to the library's inflateInternal or bind, then casts the result.
 * A concrete subclass implements the two setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

public abstract class ItemFavCategoryBinding extends androidx.databinding.ViewDataBinding {
   public final TextView categoryName;
   public final ImageView categoryIcon;
   public FavCategory model;
   public CategoryState state;

   public static ItemFavCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
      // Delegates with a null component.
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   @Deprecated
   public static ItemFavCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast assumes the library returns this binding type for this layout id.
      return (ItemFavCategoryBinding)inflateInternal(inflater, com.softbox.iptv.R.layout.item_fav_category, parent, attachToParent, component);
   }

   public static ItemFavCategoryBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   public static ItemFavCategoryBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and without attaching, so the caller must add the root view
      // itself.
      return (ItemFavCategoryBinding)inflateInternal(inflater, com.softbox.iptv.R.layout.item_fav_category, (ViewGroup)null, false, component);
   }

    public static ItemFavCategoryBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, (Object)null);
    }

    @Deprecated
    public static ItemFavCategoryBinding bind(View view, Object component) {
        // The library's bind takes its arguments in the order component, view, layout id.
        return (ItemFavCategoryBinding)bind(component, view, com.softbox.iptv.R.layout.item_fav_category);
    }

    public ItemFavCategoryBinding(Object component, View root, int localFieldCount, TextView categoryName, ImageView categoryIcon) {
        super(component, root, localFieldCount);
        this.categoryName = categoryName;
        this.categoryIcon = categoryIcon;
    }

    /**
     * Returns the value last stored by the subclass setter, or null until one is set.
     */
    public FavCategory getModel() {
        return this.model;
    }

    public abstract void setModel(FavCategory model);

    public CategoryState getState() {
        return this.state;
    }

    public abstract void setState(CategoryState state);
}
