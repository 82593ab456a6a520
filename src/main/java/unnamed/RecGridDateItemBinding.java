/*
 * Abstract binding for the item_rec_grid_date layout, with a single DateItem variable. The static
 * bind and inflate overloads that take no component pass null to the deprecated overloads that
 * take one, which cast ViewDataBinding's result to this type. Subclasses implement setDate;
 * getDate only returns what is held in the date field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class RecGridDateItemBinding extends ViewDataBinding {
    /**
     * getDate returns this field, and whether it gets filled depends on the setDate
     * implementation.
     */
    public DateItem date;

    @Deprecated
    public static RecGridDateItemBinding bind(View root, Object component) {
        return (RecGridDateItemBinding) ViewDataBinding.bind(component, root, R.layout.item_rec_grid_date);
    }

    public static RecGridDateItemBinding bind(View root) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(root, null);
    }

    @Deprecated
    public static RecGridDateItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object component) {
        // Following LayoutInflater's contract, z decides whether the new root is attached to
        // viewGroup.
        return (RecGridDateItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_rec_grid_date, viewGroup, z, component);
    }

    public static RecGridDateItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static RecGridDateItemBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent and no attachment, so the caller has to place the returned root in a
        // hierarchy.
        return (RecGridDateItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_rec_grid_date, null, false, component);
    }

    public static RecGridDateItemBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, null);
    }

    /**
     * dateTv is the binding's root view, and the integer i goes unchanged to the base binding.
     */
    public RecGridDateItemBinding(Object component, View dateTv, int i) {
        super(component, dateTv, i);
    }

    public DateItem getDate() {
        return date;
    }

    /**
     * Left abstract, so each implementation decides how a new date reaches the views and the
     * field.
     */
    public abstract void setDate(DateItem date);
}
