/*
 * Data-binding class for the activity_apply_changes layout that exposes its confirm and cancel
 * buttons. Each bind or inflate overload without a component argument forwards to a deprecated
 * overload with a null component. Those overloads call ViewDataBinding.bind or inflateInternal
 * with the layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyChangesBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;

    /**
     * The parameter order matters: button becomes confirmButton and button2 becomes cancelButton.
     */
    public ActivityApplyChangesBinding(Object obj, View view, int i, Button button, Button button2) {
        super(obj, view, i);
        this.confirmButton = button;
        this.cancelButton = button2;
    }

    public static ActivityApplyChangesBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    public static ActivityApplyChangesBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityApplyChangesBinding bind(View view, Object obj) {
        // The cast holds only for a view inflated from activity_apply_changes. A view from another
        // layout makes the bind produce some other binding type.
        return (ActivityApplyChangesBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.activity_apply_changes);
    }

    @Deprecated
    public static ActivityApplyChangesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent false. The root's layout params from a parent
        // are therefore not applied, and the caller must add the root view itself.
        return (ActivityApplyChangesBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_apply_changes, null, false, obj);
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup. When false,
     * viewGroup only supplies the layout params.
     */
    public static ActivityApplyChangesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityApplyChangesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityApplyChangesBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_apply_changes, viewGroup, z, obj);
    }
}
