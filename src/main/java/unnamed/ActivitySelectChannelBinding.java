/*
 * Data-binding class for the activity_select_channel layout, holding that layout's ChannelListView
 * as channelList. Every bind and inflate overload ends in a ViewDataBinding call with this
 * layout's resource id and casts the result to this type. The overloads without an Object
 * parameter read DataBindingUtil.mapper. They then forward a null binding component to the
 * deprecated overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.pvr.activities.views.ChannelListView;
import com.softbox.iptv.R;

public abstract class ActivitySelectChannelBinding extends ViewDataBinding {
    public final ChannelListView channelList;

    /**
     * Passes the binding component, root view and count i10 to ViewDataBinding unchanged; the list
     * view comes from the caller and is not looked up here.
     */
    public ActivitySelectChannelBinding(Object obj, View view, int i10, ChannelListView channelListView) {
        super(obj, view, i10);
        this.channelList = channelListView;
    }

    public static ActivitySelectChannelBinding bind(View view) {
        // The local is unused. Reading androidx.databinding.DataBindingUtil.mapper only initializes DataBindingUtil before the view is bound.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ActivitySelectChannelBinding bind(View view, Object obj) {
        // The view must be the root of an inflated activity_select_channel layout for this cast to
        // yield this binding.
        return (ActivitySelectChannelBinding) ViewDataBinding.bind(obj, view, R.layout.activity_select_channel);
    }

    public static ActivitySelectChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z10, (Object) null);
    }

    @Deprecated
    public static ActivitySelectChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        return (ActivitySelectChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_channel, viewGroup, z10, obj);
    }

    public static ActivitySelectChannelBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ActivitySelectChannelBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivitySelectChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_channel, (ViewGroup) null, false, obj);
    }
}
