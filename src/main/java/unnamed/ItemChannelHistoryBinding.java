/*
 * Abstract data binding for the item_channel_history row layout, holding its root layout, poster
 * image and two text views, with the bound model kept in mModel. The static bind and inflate
 * methods create the generated binding for that layout id through ViewDataBinding. Each overload
 * without a component argument forwards null as the component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemChannelHistoryBinding extends ViewDataBinding {
    public ChannelHistoryModel mModel;
    public final LinearLayout rootLayout;
    public final SimpleDraweeView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Implemented by the concrete binding; getModel returns whatever is held in mModel.
     */
    public abstract void setModel(ChannelHistoryModel channelHistoryItem);

    public ItemChannelHistoryBinding(Object obj, View view, int i, LinearLayout linearLayout,
                                     SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.posterImage = simpleDraweeView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static ItemChannelHistoryBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemChannelHistoryBinding bind(View view, Object obj) {
        // Binds an already inflated view. The layout id decides which binding class is created,
        // and the result is cast to this type.
        return (ItemChannelHistoryBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.item_channel_history);
    }

    public static ItemChannelHistoryBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemChannelHistoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ItemChannelHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_channel_history, null, false, obj);
    }

    public static ItemChannelHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemChannelHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With a parent, the root gets that parent's layout params; attachToParent decides whether
        // it is also added to the parent.
        return (ItemChannelHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.item_channel_history, viewGroup, attachToParent, obj);
    }

    public ChannelHistoryModel getModel() {
        return this.mModel;
    }
}
