package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * The binding of an episode card (layout item_playback_episode_card): the episode it shows and
 * the season it belongs to. MovieItemBinding fills in the views.
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    protected Movie model;
    protected SeriesHeader season;

    protected MovieItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(Movie model);

    public abstract void setSeason(SeriesHeader season);

    public static MovieItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (MovieItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_playback_episode_card, parent, attachToParent, null);
    }
}
