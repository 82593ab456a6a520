/*
 * Android data binding class for the item_search_result_card_channel layout, holding its
 * SimpleDraweeView logo and a ChannelSearchResult variable. bind wraps an already inflated view
 * and inflate builds a new one. The overloads without a component argument pass null to the
 * deprecated forms, which hand this layout's id to ViewDataBinding and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

public abstract class ItemSearchResultCardChannelBinding extends ViewDataBinding {

    public final SimpleDraweeView logo;

    public ChannelSearchResult item;

    public static ItemSearchResultCardChannelBinding bind(final View view) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return ItemSearchResultCardChannelBinding.bind(view, null);
    }

    @Deprecated
    public static ItemSearchResultCardChannelBinding bind(final View view, final Object o) {
        // The cast holds only for a view inflated from item_search_result_card_channel.
        return (ItemSearchResultCardChannelBinding)ViewDataBinding.bind(o, view, R.layout.item_search_result_card_channel);
    }

    public static ItemSearchResultCardChannelBinding inflate(final LayoutInflater layoutInflater) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return ItemSearchResultCardChannelBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemSearchResultCardChannelBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b selects whether the inflated root is added to viewGroup.
        return (ItemSearchResultCardChannelBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result_card_channel, viewGroup, b, o);
    }

    public static ItemSearchResultCardChannelBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return ItemSearchResultCardChannelBinding.inflate(layoutInflater, viewGroup, b, null);
    }

    @Deprecated
    public static ItemSearchResultCardChannelBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With a null parent and no attach, no container layout params are applied.
        return (ItemSearchResultCardChannelBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result_card_channel, null, false, o);
    }

    public ItemSearchResultCardChannelBinding(final Object o, final View view, final int n, final SimpleDraweeView logo) {
        // Only the logo view is kept; n goes to ViewDataBinding as its local field count.
        super(o, view, n);
        this.logo = logo;
    }

    public ChannelSearchResult getItem() {
        // Null until item is set; a subclass implements setItem.
        return this.item;
    }

    public abstract void setItem(final ChannelSearchResult p0);
}
