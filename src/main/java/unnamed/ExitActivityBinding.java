/*
 * Abstract binding for the exit layout that holds its cancel and confirm buttons. The static bind
 * and inflate overloads that take no component pass null to the deprecated overloads that take
 * one. Those call ViewDataBinding's bind or inflateInternal with the activity_exit layout id and
 * cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class ExitActivityBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnConfirm;

    @Deprecated
    public static ExitActivityBinding bind(View root, Object component) {
        // The component may be null, which is what the one-argument overload passes.
        return (ExitActivityBinding) ViewDataBinding.bind(component, root, R.layout.activity_exit);
    }

    public static ExitActivityBinding bind(View root) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(root, null);
    }

    @Deprecated
    public static ExitActivityBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object component) {
        // Following LayoutInflater's contract, z decides whether the inflated root is attached to
        // viewGroup or only uses it for layout parameters.
        return (ExitActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exit,
                viewGroup, z, component);
    }

    public static ExitActivityBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static ExitActivityBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent and no attachment, so the caller must add the returned root to a view
        // hierarchy.
        return (ExitActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_exit, null, false, component);
    }

    public static ExitActivityBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, null);
    }

    /**
     * The first button is cancel and the second is confirm (the exit button), in the order the
     * binding passes them.
     */
    public ExitActivityBinding(Object component, View view, int i, Button button, Button button2) {
        // The integer i is passed unchanged to the base binding.
        super(component, view, i);
        this.btnCancel = button;
        this.btnConfirm = button2;
    }
}
