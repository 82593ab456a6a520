package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

/**
 * Binding of the item_favorite_channel layout (a favourites popup row, ChannelItemView2): the row, the channel
 * logo, the programme now on and the channel number, bound from an ItemState. EpisodeItemBinding implements it.
 */
public abstract class AbstractEpisodeItemBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final SimpleDraweeView posterView;
    public final TextView descriptionView;
    public final TextView countView;
    public ItemState model;

    protected AbstractEpisodeItemBinding(Object component, View root, int localFieldCount, LinearLayout container,
                                         SimpleDraweeView posterView, TextView descriptionView, TextView countView) {
        super(component, root, localFieldCount);
        this.container = container;
        this.posterView = posterView;
        this.descriptionView = descriptionView;
        this.countView = countView;
    }

    public abstract void setModel(ItemState model);

    public ItemState getModel() {
        return model;
    }

    public static AbstractEpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AbstractEpisodeItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_favorite_channel, root, attachToRoot, null);
    }
}
