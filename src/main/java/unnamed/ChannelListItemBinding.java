/*
 * Data binding for the item_channel_list_modern_detail layout, holding its child views and a
 * ChannelInfo variable. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result. Concrete subclasses supply setChannel,
 * which stores the channel that getChannel later returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

public abstract class ChannelListItemBinding extends ViewDataBinding {

    /**
     * Holds the bound channel; only subclass setChannel code writes it here, and getChannel reads
     * it back.
     */
    public ChannelInfo mChannel;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final TextView firstLabel;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final ImageView fifthIcon;

    public final SimpleDraweeView channelImage;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final LinearLayout container;

    /**
     * The view arguments are assigned to fields in parameter order, so callers must pass them in
     * exactly this sequence or the wrong views get bound.
     */
    public ChannelListItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3, ImageView imageView4, ImageView imageView5, SimpleDraweeView simpleDraweeView, TextView textView2, TextView textView3, LinearLayout linearLayout) {
        super(obj, view, i);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstLabel = textView;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.fifthIcon = imageView5;
        this.channelImage = simpleDraweeView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.container = linearLayout;
    }

    @Deprecated
    public static ChannelListItemBinding bind(View view, Object obj) {
        return (ChannelListItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_channel_list_modern_detail);
    }

    /**
     * Delegates with a null component.
     */
    public static ChannelListItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ChannelListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChannelListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_channel_list_modern_detail, viewGroup, z, obj);
    }

    @Deprecated
    public static ChannelListItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ChannelListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_channel_list_modern_detail, null, false, obj);
    }

    public static ChannelListItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    public static ChannelListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public ChannelInfo getChannel() {
        return mChannel;
    }

    /**
     * Subclasses must store the channel and update the views from it.
     */
    public abstract void setChannel(ChannelInfo channel);
}
