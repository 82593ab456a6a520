/*
 * Holds the views of the activity_epg_grid_item_menu layout: select-all, clear and done buttons
 * plus an EpgItemMenuModel. The static bind and inflate overloads all end in ViewDataBinding.bind
 * or inflateInternal with that layout id, passing the binding component through; the overloads
 * without one pass null. Subclasses implement setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class EpgGridItemMenuBinding extends ViewDataBinding {
    public final Button           clearButton;
    public final Button           doneButton;
    public final Button           selectAllButton;
    /**
     * Protected so a subclass's setModel can store it; getModel returns whatever was last stored.
     */
    protected    EpgItemMenuModel model;

    public EpgGridItemMenuBinding(final Object o, final View view, final int n, final Button selectAllButton,
                                  final Button clearButton, final Button doneButton) {
        // n is the number of local observed fields handed to ViewDataBinding.
        super(o, view, n);
        this.selectAllButton = selectAllButton;
        this.clearButton = clearButton;
        this.doneButton = doneButton;
    }

    public static EpgGridItemMenuBinding bind(final View view) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // The null component selects the deprecated two-argument bind overload.
        return EpgGridItemMenuBinding.bind(view, null);
    }

    @Deprecated
    public static EpgGridItemMenuBinding bind(final View view, final Object o) {
        return (EpgGridItemMenuBinding) ViewDataBinding.bind(o, view,
                com.softbox.iptv.R.layout.activity_epg_grid_item_menu);
    }

    public static EpgGridItemMenuBinding inflate(final LayoutInflater layoutInflater) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // With a null second argument this resolves to the deprecated two-argument overload, which
        // inflates with no parent and without attaching.
        return EpgGridItemMenuBinding.inflate(layoutInflater, null);
    }

    public static EpgGridItemMenuBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                                                 final boolean b) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return EpgGridItemMenuBinding.inflate(layoutInflater, viewGroup, b, null);
    }

    @Deprecated
    public static EpgGridItemMenuBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        return (EpgGridItemMenuBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.softbox.iptv.R.layout.activity_epg_grid_item_menu, null, false, o);
    }

    @Deprecated
    public static EpgGridItemMenuBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                                                 final boolean b, final Object o) {
        // The layout is inflated into viewGroup, and added to it only when b is true.
        return (EpgGridItemMenuBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.softbox.iptv.R.layout.activity_epg_grid_item_menu, viewGroup, b, o);
    }

    public EpgItemMenuModel getModel() {
        return this.model;
    }

    public abstract void setModel(final EpgItemMenuModel p0);
}
