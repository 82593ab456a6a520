/*
 * Abstract data binding for the favorite-channels layout, holding the channel list widget, the
 * name and number text views, and the model and state variables that subclasses set and bind.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id, passing a null component when the caller gives none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quatetia.features.livetv.favorites.FavoritesWidget;
import com.softbox.iptv.R;

public abstract class FavoriteChannelsBinding extends androidx.databinding.ViewDataBinding {
    public final FavoritesWidget channelList;
    public CategoryModel2 model;
    public final TextView nameView;
    public final TextView numberView;
    public HeaderArrowState state;

    public abstract void setModel(CategoryModel2 categoryModel2);

    public abstract void setState(HeaderArrowState favoritesState);

    /**
     * The views arrive already found by the caller's view mapping; i goes to ViewDataBinding as
     * the count of locally observed fields.
     */
    public FavoriteChannelsBinding(Object obj, View view, int i, FavoritesWidget favoritesWidget, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.channelList = favoritesWidget;
        this.nameView = textView;
        this.numberView = textView2;
    }

    public CategoryModel2 getModel() {
        return this.model;
    }

    public HeaderArrowState getState() {
        return this.state;
    }

    public static FavoriteChannelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Delegates to the component overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FavoriteChannelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // not attaching.
        return (FavoriteChannelsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorite_channels, root, attachToRoot, component);
    }

    public static FavoriteChannelsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static FavoriteChannelsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (FavoriteChannelsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorite_channels, null, false, component);
    }

    public static FavoriteChannelsBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FavoriteChannelsBinding bind(View view, Object component) {
        // The cast holds only for a view that was inflated from activity_favorite_channels.
        return (FavoriteChannelsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_favorite_channels);
    }
}
