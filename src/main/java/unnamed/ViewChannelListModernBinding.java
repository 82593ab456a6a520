/*
 * Data binding class for the view_channel_list_modern layout, exposing its LinearLayout as
 * channelList. The overloads without a component argument delegate with a null component. The
 * component-taking, deprecated overloads hand the layout id to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChannelListModernBinding extends ViewDataBinding {
    public final LinearLayout channelList;

    /**
     * Binds a view that was already inflated from this layout, with no binding component.
     */
    public static ViewChannelListModernBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    public static ViewChannelListModernBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ViewChannelListModernBinding bind(View view, Object obj) {
        // The cast holds when the view's layout maps to this binding type.
        return (ViewChannelListModernBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.view_channel_list_modern);
    }

    @Deprecated
    public static ViewChannelListModernBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewChannelListModernBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.view_channel_list_modern, viewGroup, z, obj);
    }

    public static ViewChannelListModernBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ViewChannelListModernBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // to one.
        return (ViewChannelListModernBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.view_channel_list_modern, null, false, obj);
    }

    /**
     * Called by generated subclasses with the inflated root and the list view found inside it.
     */
    public ViewChannelListModernBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.channelList = linearLayout;
    }
}
