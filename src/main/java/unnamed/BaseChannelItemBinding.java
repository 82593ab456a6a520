package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/** Data binding of the radio station row (`item_radio_channel`); ChannelItemBinding binds its model. */
public abstract class BaseChannelItemBinding extends ViewDataBinding {
    public final ImageView favoriteIcon;
    public final ImageView liveIcon;
    public final SimpleDraweeView logoView;
    public final TextView nameText;
    public final TextView numberText;
    public final LinearLayout container;
    public RadioChannelItem model;

    protected BaseChannelItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView favoriteIcon,
            ImageView liveIcon, SimpleDraweeView logoView, TextView nameText, TextView numberText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.liveIcon = liveIcon;
        this.logoView = logoView;
        this.nameText = nameText;
        this.numberText = numberText;
        this.container = container;
    }

    public abstract void setModel(RadioChannelItem model);

    public static BaseChannelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BaseChannelItemBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.item_radio_channel, parent, attachToParent, null);
    }
}
