/*
 * Data-binding base for the item_schedule_row layout, holding a ScheduleHeader model that
 * subclasses apply through setModel. Every static inflate and bind overload ends in
 * ViewDataBinding with that layout id. The forms without a component read DataBindingUtil's mapper
 * and then pass a null component. The deprecated forms take an explicit binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class PvrChannelBindingBase extends ViewDataBinding {
    /**
     * getModel reads this field, and this class never assigns it, so only a subclass's setModel
     * can change it.
     */
    public ScheduleHeader model;

    public abstract void setModel(ScheduleHeader model);

    public ScheduleHeader getModel() {
        return model;
    }

    public PvrChannelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PvrChannelBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PvrChannelBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, so a layout that maps to an unrelated binding fails
        // here with ClassCastException.
        return (PvrChannelBindingBase) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.item_schedule_row, root, attachToRoot, component);
    }

    public static PvrChannelBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Passes no parent, so the layout params on the layout's root element are not applied by
        // any container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PvrChannelBindingBase inflate(LayoutInflater inflater, Object component) {
        // Uses a null root and attachToRoot false, so the inflated view is returned detached.
        return (PvrChannelBindingBase) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.item_schedule_row, null, false, component);
    }

    public static PvrChannelBindingBase bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Binds an existing view with a null component, through the deprecated overload below.
        return bind(view, null);
    }

    @Deprecated
    public static PvrChannelBindingBase bind(View view, Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id it must
        // match.
        return (PvrChannelBindingBase) ViewDataBinding.bind(component, view, com.softbox.iptv.R.layout.item_schedule_row);
    }
}
