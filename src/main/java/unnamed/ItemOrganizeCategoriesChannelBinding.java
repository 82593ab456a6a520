/*
 * Data binding for the item_organize_categories_channel layout, holding the logo view and a
 * ChannelListItem model that a subclass sets through setModel. The static inflate and bind methods
 * read the shared DataBindingUtil mapper, then delegate to the deprecated overloads with a null
 * binding component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

public abstract class ItemOrganizeCategoriesChannelBinding extends ViewDataBinding {
    public final SimpleDraweeView logo;
    /**
     * Backs getModel; it stays null until a subclass assigns it.
     */
    public ChannelListItem model;

    public ItemOrganizeCategoriesChannelBinding(Object obj, View view, int i, SimpleDraweeView simpleDraweeView) {
        super(obj, view, i);
        this.logo = simpleDraweeView;
    }

    public static ItemOrganizeCategoriesChannelBinding inflate(LayoutInflater layoutInflater) {
        // Touches the shared binding mapper before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Resolves to the deprecated overload taking an Object, so the view is inflated with no
        // parent and is not attached.
        return inflate(layoutInflater, null);
    }

    public static ItemOrganizeCategoriesChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemOrganizeCategoriesChannelBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, the inflated root is returned detached for
        // the caller to add.
        return (ItemOrganizeCategoriesChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_organize_categories_channel, null, false, obj);
    }

    public static ItemOrganizeCategoriesChannelBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemOrganizeCategoriesChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Unlike the single-argument form, this overload passes the caller's parent and attach
        // flag through.
        return (ItemOrganizeCategoriesChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_organize_categories_channel, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemOrganizeCategoriesChannelBinding bind(View view, Object obj) {
        // Ties the binding to an existing view under this layout id instead of inflating a new
        // one.
        return (ItemOrganizeCategoriesChannelBinding) ViewDataBinding.bind(obj, view, R.layout.item_organize_categories_channel);
    }

    public ChannelListItem getModel() {
        return this.model;
    }

    public abstract void setModel(ChannelListItem categoryChannelItem);
}
