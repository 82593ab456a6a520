/*
 * Abstract data-binding class for the item_organize_categories_category layout. It holds no view
 * fields and one bound variable, model, whose setter the concrete subclass implements. The bind
 * and inflate overloads without a component object pass null to the deprecated overloads. Those
 * call ViewDataBinding.bind or inflateInternal with the layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class OrganizeCategoryBinding extends ViewDataBinding {

    public CategoryModel model;

    public OrganizeCategoryBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static OrganizeCategoryBinding bind(View view) {
        // Reading the static field makes sure DataBindingUtil is initialized before binding.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    public static OrganizeCategoryBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static OrganizeCategoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated with no parent and not attached, so the caller decides where the view goes.
        return (OrganizeCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_organize_categories_category, null, false, obj);
    }

    public CategoryModel getModel() {
        return model;
    }

    /**
     * Implemented by the concrete subclass; getModel only reads the public field, which this class
     * never writes.
     */
    public abstract void setModel(CategoryModel categoryModel);

    @Deprecated
    public static OrganizeCategoryBinding bind(View view, Object obj) {
        // The cast assumes that the binding created for this layout id is an
        // OrganizeCategoryBinding subclass.
        return (OrganizeCategoryBinding) ViewDataBinding.bind(obj, view, R.layout.item_organize_categories_category);
    }

    public static OrganizeCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static OrganizeCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // When attachToRoot is true, the inflated view is added to viewGroup.
        return (OrganizeCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_organize_categories_category, viewGroup, attachToRoot, obj);
    }
}
