/*
 * Data-binding class for the view_main_button layout, holding its icon ImageView and label
 * TextView, with getContainer returning the binding's root. Every inflate and bind overload ends
 * in a ViewDataBinding.inflateInternal or ViewDataBinding.bind call naming
 * R.layout.view_main_button, and the overloads without a binding component pass null for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class ViewMainButtonBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    /**
     * Takes icon before label; ViewDataBinding receives the component, the root and the local
     * field count.
     */
    public ViewMainButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView icon, TextView label)
    {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    /** The button's layout, scaled while focused (FocusChangeRouter kind 2). */
    public View getContainer() {
        return getRoot();
    }

    /**
     * Calls the two-argument deprecated overload with a null component, so the layout is inflated
     * with no parent and is not attached.
     */
    public static ViewMainButtonBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl binding = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, null);
    }

    /**
     * Passes parent and attachToParent through unchanged and adds a null binding component.
     */
    public static ViewMainButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        DataBinderMapperImpl binding = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ViewMainButtonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the root of the returned binding is not attached to any
        // view group.
        return (ViewMainButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_button, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewMainButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                Object bindingComponent) {
        return (ViewMainButtonBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.view_main_button,
                        parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a root of this layout that is already inflated, using a null binding component.
     */
    public static ViewMainButtonBinding bind(View root) {
        DataBinderMapperImpl binding = androidx.databinding.DataBindingUtil.mapper;
        return bind(root, null);
    }

    @Deprecated
    public static ViewMainButtonBinding bind(View root, Object bindingComponent) {
        return (ViewMainButtonBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.view_main_button);
    }
}
