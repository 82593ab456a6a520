/*
 * Data-binding class for the activity_server_message layout, holding its TextView and FrameLayout.
 * Every inflate and bind overload ends in a ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind call that names R.layout.activity_server_message, and the overloads that
 * take no binding component pass null for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class ActivityServerMessageBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView text;

    /**
     * Takes text before container; ViewDataBinding receives the component, the root and the local
     * field count.
     */
    public ActivityServerMessageBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView text, FrameLayout container)
    {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.container = container;
    }

    /**
     * Calls the two-argument deprecated overload with a null component, so the layout is inflated
     * with no parent and is not attached.
     */
    public static ActivityServerMessageBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl binding = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, null);
    }

    /**
     * Passes parent and attachToParent through unchanged and adds a null binding component.
     */
    public static ActivityServerMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        DataBinderMapperImpl binding = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ActivityServerMessageBinding inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        // Passes a null parent and false, so the root of the returned binding is not attached to
        // any view group.
        return (ActivityServerMessageBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_server_message,
                        null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityServerMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent,
                                                       Object bindingComponent) {
        return (ActivityServerMessageBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_server_message,
                        parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a root of this layout that is already inflated, using a null binding component.
     */
    public static ActivityServerMessageBinding bind(View root) {
        DataBinderMapperImpl binding = androidx.databinding.DataBindingUtil.mapper;
        return bind(root, null);
    }

    @Deprecated
    public static ActivityServerMessageBinding bind(View root, Object bindingComponent) {
        // The layout id lets ViewDataBinding produce the binding for this layout from the existing
        // root view.
        return (ActivityServerMessageBinding) ViewDataBinding
                .bind(bindingComponent, root, R.layout.activity_server_message);
    }
}
