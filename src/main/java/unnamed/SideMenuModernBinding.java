/*
 * Base data binding for the activity_side_menu_modern layout. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id, and the overloads
 * without a binding component pass null for it. Subclasses must implement setOptions, and
 * getOptions returns the options field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class SideMenuModernBinding extends androidx.databinding.ViewDataBinding {
    public MenuOptions options;

    public static SideMenuModernBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, (Object) null);
    }

    public abstract void setOptions(MenuOptions menuOptions);

    public MenuOptions getOptions() {
        return this.options;
    }

    public static SideMenuModernBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    public SideMenuModernBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Deprecated
    public static SideMenuModernBinding bind(View view, Object bindingComponent) {
        // Casts the generic binding that ViewDataBinding.bind returns for this layout id to this
        // type.
        return (SideMenuModernBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.softbox.iptv.R.layout.activity_side_menu_modern);
    }

    public static SideMenuModernBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static SideMenuModernBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent, so the view gets no parent layout parameters and is not
        // attached.
        return (SideMenuModernBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_side_menu_modern, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static SideMenuModernBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The view group supplies layout parameters, and the view is added to it only when
        // attachToParent is true.
        return (SideMenuModernBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_side_menu_modern, viewGroup, attachToParent, bindingComponent);
    }
}
