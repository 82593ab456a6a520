/*
 * Abstract data binding for the fragment_side_menu_pvr layout: it exposes the side menu's item
 * views and title as final fields and declares the model and description variables, whose setters
 * a subclass implements. Every bind and inflate factory ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type; the shorter overloads
 * forward with a null binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quatetia.features.menu.ui.views.MenuItemText;

public abstract class FragmentSideMenuPvrBinding extends androidx.databinding.ViewDataBinding {

    public final MenuItemText catchupDownloads;

    public final MenuItemText options;

    public final MenuItemText recordings;

    public final MenuItemText scheduled;

    public final TextView titleText;

    public final MenuItemText vodDownloads;

    /**
     * Bound pair for the layout's expressions, assigned through the abstract setModel and read
     * back by getModel.
     */
    public BooleanPair model;

    /**
     * Second bound variable, set through setDescription and read by getDescription.
     */
    public MenuItemDetail description;

    /**
     * Arguments come in the order of the layout's view names (catch-up downloads, description,
     * items, options, recordings, scheduled, title, movie downloads); titleText takes textView2.
     */
    public FragmentSideMenuPvrBinding(Object obj, View view, int i3, MenuItemText menuItemText, TextView textView, LinearLayout linearLayout, MenuItemText menuItemText2, MenuItemText menuItemText3, MenuItemText menuItemText4, TextView textView2, MenuItemText menuItemText5) {
        // ViewDataBinding takes the binding component, the root view and the number of observable
        // local fields.
        super(obj, view, i3);
        this.catchupDownloads = menuItemText;
        this.options = menuItemText2;
        this.recordings = menuItemText3;
        this.scheduled = menuItemText4;
        this.titleText = textView2;
        this.vodDownloads = menuItemText5;
    }

    public static FragmentSideMenuPvrBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        // Forwards with a null binding component.
        return bind(view, null);
    }

    /**
     * z3 is attachToParent: when true the inflated root is added to viewGroup, which is otherwise
     * used only for layout parameters.
     */
    public static FragmentSideMenuPvrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z3) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z3, null);
    }

    public abstract void setDescription(MenuItemDetail menuItemDetail);

    public abstract void setModel(BooleanPair booleanPair);

    @Deprecated
    public static FragmentSideMenuPvrBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view already inflated from this layout; obj is passed on as the binding
        // component.
        return (FragmentSideMenuPvrBinding) androidx.databinding.ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.fragment_side_menu_pvr);
    }

    @Deprecated
    public static FragmentSideMenuPvrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z3, @Nullable Object obj) {
        // Same inflation path as the three-argument inflate, but with a caller-chosen binding
        // component.
        return (FragmentSideMenuPvrBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.fragment_side_menu_pvr, viewGroup, z3, obj);
    }

    public static FragmentSideMenuPvrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        // Passes no parent, so the root view is inflated detached and the caller must add
        // binding.getRoot() to a container.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSideMenuPvrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentSideMenuPvrBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.fragment_side_menu_pvr, null, false, obj);
    }

    public BooleanPair getModel() {
        return this.model;
    }

    public MenuItemDetail getDescription() {
        return this.description;
    }
}
