/*
 * Abstract data binding for the item_search_result_card_movie layout, holding a badge ImageView, a
 * title TextView and a Fresco SimpleDraweeView poster. The item variable holds the bound search
 * result, and its setter is left to a subclass. All bind and inflate factories resolve through
 * ViewDataBinding with that layout id, the shorter overloads passing a null binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemSearchResultCardMovieBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView badgeView;

    public final TextView titleView;

    public final SimpleDraweeView posterView;

    /**
     * Assigned through setItem and returned by getItem.
     */
    public SearchResultItem item;

    public ItemSearchResultCardMovieBinding(Object obj, View view, int i3, ImageView imageView, TextView textView, SimpleDraweeView simpleDraweeView) {
        super(obj, view, i3);
        this.badgeView = imageView;
        this.titleView = textView;
        this.posterView = simpleDraweeView;
    }

    public static ItemSearchResultCardMovieBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        // Forwards to the deprecated two-argument bind with a null binding component.
        return bind(view, null);
    }

    public static ItemSearchResultCardMovieBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z3) {
        // When z3 is false the card is inflated with viewGroup's layout parameters but not added
        // to it.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z3, null);
    }

    public abstract void setItem(SearchResultItem movieItem);

    @Deprecated
    public static ItemSearchResultCardMovieBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the binding found for this layout id on the given view.
        return (ItemSearchResultCardMovieBinding) androidx.databinding.ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.item_search_result_card_movie);
    }

    @Deprecated
    public static ItemSearchResultCardMovieBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z3, @Nullable Object obj) {
        return (ItemSearchResultCardMovieBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_search_result_card_movie, viewGroup, z3, obj);
    }

    public static ItemSearchResultCardMovieBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the card's root gets no parent layout parameters and must be
        // attached by the caller.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemSearchResultCardMovieBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemSearchResultCardMovieBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_search_result_card_movie, null, false, obj);
    }

    public SearchResultItem getItem() {
        return this.item;
    }
}
