/*
 * Abstract data-binding class for the item_organize_categories_movie layout. It exposes the icon
 * ImageView and a MovieModel variable. Its non-deprecated inflate and bind helpers read
 * DataBindingUtil.mapper and then delegate to the deprecated overloads with a null binding
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrganizeCategoriesMovieBinding extends ViewDataBinding {
    public final ImageView iconView;
    /**
     * Only subclasses implementing setModel assign this; getModel just returns it.
     */
    public MovieModel model;

    public abstract void setModel(MovieModel movieModel);

    public ItemOrganizeCategoriesMovieBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = imageView;
    }

    public static ItemOrganizeCategoriesMovieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Reading the field makes sure the binder mapper holder is initialised
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // With a null binding component, the default component is used.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static ItemOrganizeCategoriesMovieBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // The null argument resolves to the (LayoutInflater, Object) overload, so the view gets no
        // parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemOrganizeCategoriesMovieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding produced for this layout is this class or one of its
        // subclasses.
        return (ItemOrganizeCategoriesMovieBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_organize_categories_movie, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemOrganizeCategoriesMovieBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemOrganizeCategoriesMovieBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_organize_categories_movie, (ViewGroup) null, false, bindingComponent);
    }

    public static ItemOrganizeCategoriesMovieBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // The view must be the root of an inflated item_organize_categories_movie layout, because
        // bind looks the binding up by that layout id.
        return bind(view, null);
    }

    @Deprecated
    public static ItemOrganizeCategoriesMovieBinding bind(View view, Object bindingComponent) {
        return (ItemOrganizeCategoriesMovieBinding) ViewDataBinding.bind(bindingComponent, view, com.softbox.iptv.R.layout.item_organize_categories_movie);
    }

    public MovieModel getModel() {
        return this.model;
    }
}
