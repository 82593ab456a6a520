package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for view_modern_clock. It declares no variables of its own.
 */
public abstract class ModernClockBinding extends ViewDataBinding {
    public ModernClockBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static ModernClockBinding bind(View view) {
        // Reading the static field makes DataBindingUtil initialise. The local is never read.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, (Object) null);
    }

    public static ModernClockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static ModernClockBinding bind(View view, Object obj) {
        // The layout id passed here decides which binding the lookup returns, which is then cast.
        return (ModernClockBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.view_modern_clock);
    }

    @Deprecated
    public static ModernClockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ModernClockBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.view_modern_clock, viewGroup, attachToParent, obj);
    }

    public static ModernClockBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ModernClockBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root gets no container layout params and is never attached.
        return (ModernClockBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.view_modern_clock, (ViewGroup) null, false, obj);
    }
}
