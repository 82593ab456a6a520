/*
 * Data binding for the item_connection_card_new layout, carrying one LineModel variable that
 * concrete subclasses set through setLine. The static inflate and bind overloads that take no
 * component hand off to the deprecated overloads. Those pass a null binding component on to
 * ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConnectionCardBinding extends ViewDataBinding {
    public LineModel line;

    public abstract void setLine(LineModel lineModel);

    public ItemConnectionCardBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * z is attachToParent as in LayoutInflater: when true, the inflated root is added to
     * viewGroup.
     */
    public static ItemConnectionCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Touches the mapper holder so it is loaded before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemConnectionCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemConnectionCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.softbox.iptv.R.layout.item_connection_card_new, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ItemConnectionCardBinding inflate(LayoutInflater layoutInflater) {
        // Touches the mapper holder so it is loaded before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemConnectionCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemConnectionCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.softbox.iptv.R.layout.item_connection_card_new, null, false, obj);
    }

    /**
     * The view should be the root inflated from item_connection_card_new, since that layout id is
     * what selects the binding returned.
     */
    public static ItemConnectionCardBinding bind(View view) {
        // Touches the mapper holder so it is loaded before binding.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemConnectionCardBinding bind(View view, Object obj) {
        return (ItemConnectionCardBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.item_connection_card_new);
    }

    public LineModel getLine() {
        return this.line;
    }
}
