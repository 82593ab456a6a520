/*
 * Data-binding class for the view_launcher_clock_widget layout, with no view fields of its own.
 * Every bind and inflate overload ends in a ViewDataBinding call with that layout's id and casts
 * the result to this type. The overloads without an Object parameter read DataBindingUtil.mapper
 * and forward a null binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class ViewLauncherClockWidgetBinding extends ViewDataBinding {

    public ViewLauncherClockWidgetBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public static ViewLauncherClockWidgetBinding bind(View view) {
        // The local is unused. Reading androidx.databinding.DataBindingUtil.mapper only makes sure DataBindingUtil is initialized before binding.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ViewLauncherClockWidgetBinding bind(View view, Object obj) {
        return (ViewLauncherClockWidgetBinding) ViewDataBinding.bind(obj, view, R.layout.view_launcher_clock_widget);
    }

    /**
     * z10 decides whether the inflated root is attached to viewGroup; viewGroup also supplies the
     * layout parameters for the root.
     */
    public static ViewLauncherClockWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z10, (Object) null);
    }

    @Deprecated
    public static ViewLauncherClockWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        return (ViewLauncherClockWidgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_launcher_clock_widget, viewGroup, z10, obj);
    }

    public static ViewLauncherClockWidgetBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ViewLauncherClockWidgetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and no attach, the root's layout parameters from the XML are not applied
        // against any container.
        return (ViewLauncherClockWidgetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_launcher_clock_widget, (ViewGroup) null, false, obj);
    }
}
