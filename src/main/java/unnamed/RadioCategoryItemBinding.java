/*
 * Abstract binding for the radio category item layout. It exposes the root LinearLayout and a
 * category variable. The non-deprecated inflate and bind helpers delegate to deprecated overloads
 * with a null component. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * item layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class RadioCategoryItemBinding extends ViewDataBinding {

    /**
     * Read through getCategory; it is assigned only by whatever implements setCategory.
     */
    public CategoryItem category;

    public final LinearLayout rootLayout;

    /**
     * The int is passed to the base binding as its count of observed local fields.
     */
    public RadioCategoryItemBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
    }

    @Deprecated
    public static RadioCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated view is attached to viewGroup.
        return (RadioCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_radio_category, viewGroup, z, obj);
    }

    @Deprecated
    public static RadioCategoryItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated without a parent and not attached.
        return (RadioCategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_radio_category, null, false, obj);
    }

    public CategoryItem getCategory() {
        return this.category;
    }

    /**
     * Abstract; the concrete binding decides how the category is stored and bound.
     */
    public abstract void setCategory(CategoryItem category4);

    public static RadioCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reads the shared binding mapper; the value itself is not used.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static RadioCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        // Reads the shared binding mapper; the value itself is not used.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    public static RadioCategoryItemBinding bind(View view) {
        // Reads the shared binding mapper; the value itself is not used.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RadioCategoryItemBinding bind(View view, Object obj) {
        // The cast throws ClassCastException if the binding found for the view is not of this
        // type.
        return (RadioCategoryItemBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.item_radio_category);
    }
}
