/*
 * Binds the item_fav_app_card_modern layout through AndroidX data binding. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id, and the
 * returned binding is cast to this type. Callers then supply an AppItemViewModel through setModel
 * and read it back with getModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class FavAppCardModernBinding extends androidx.databinding.ViewDataBinding {
    public AppItemViewModel model;

    public static FavAppCardModernBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // The one-argument forms pass a null binding component to the deprecated overloads that
        // take one.
        return bind(view, null);
    }

    public static FavAppCardModernBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FavAppCardModernBinding bind(View view, Object obj) {
        return (FavAppCardModernBinding) androidx.databinding.ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.item_fav_app_card_modern);
    }

    @Deprecated
    public static FavAppCardModernBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FavAppCardModernBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_fav_app_card_modern, viewGroup, z, obj);
    }

    public static FavAppCardModernBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Inflates with no parent and attach set to false, so the root view comes back unattached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FavAppCardModernBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FavAppCardModernBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_fav_app_card_modern, null, false, obj);
    }

    /**
     * The int goes to ViewDataBinding as the number of observed local fields.
     */
    public FavAppCardModernBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public AppItemViewModel getModel() {
        return this.model;
    }

    public abstract void setModel(AppItemViewModel appItemViewModel);
}
