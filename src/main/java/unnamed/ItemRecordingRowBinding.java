/*
 * Abstract binding for the recording row layout that holds the poster image view and a recording
 * variable, whose setter a subclass implements. Static bind and inflate overloads create the
 * binding from an existing view or by inflating the layout. The short forms delegate to the
 * deprecated overloads with a null component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemRecordingRowBinding extends ViewDataBinding {

    public final SimpleDraweeView poster;

    public Recording2 recording;

    public static ItemRecordingRowBinding bind(View view) {
        // Reading DataBindingUtil.mapper makes sure that class is initialized, and the value
        // itself is not used.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    public static ItemRecordingRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemRecordingRowBinding bind(View view, Object component) {
        // The framework binds the view as item_recording_row, and the result is cast to this type.
        return (ItemRecordingRowBinding) ViewDataBinding.bind(component, view, com.softbox.iptv.R.layout.item_recording_row);
    }

    @Deprecated
    public static ItemRecordingRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // attachToParent decides whether the inflated root is added to viewGroup.
        return (ItemRecordingRowBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_recording_row, viewGroup, attachToParent, component);
    }

    public static ItemRecordingRowBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemRecordingRowBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent, so no container layout params are applied to the root.
        return (ItemRecordingRowBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_recording_row, null, false, component);
    }

    public ItemRecordingRowBinding(Object component, View view, int localFieldCount, SimpleDraweeView simpleDraweeView) {
        super(component, view, localFieldCount);
        poster = simpleDraweeView;
    }

    public Recording2 getRecording() {
        return this.recording;
    }

    public abstract void setRecording(Recording2 recording);
}
