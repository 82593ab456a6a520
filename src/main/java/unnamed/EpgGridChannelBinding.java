/*
 * Abstract data-binding class for one channel row of the EPG grid layout item_epg_grid_channel. It
 * keeps the logo view, the row container and the program row, plus one bound variable, channel,
 * whose setter the concrete subclass implements. The bind and inflate overloads without a
 * component object delegate to the deprecated ones with null. Those call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.epg.ui.grid.EpgProgramRow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

public abstract class EpgGridChannelBinding extends ViewDataBinding {

    public ChannelEpgState channel;

    public final SimpleDraweeView channelLogo;

    public final LinearLayout container;

    public final EpgProgramRow programRow;

    /**
     * The three views are stored in fields in the order they are passed.
     */
    public EpgGridChannelBinding(Object obj, View view, int i, SimpleDraweeView simpleDraweeView, LinearLayout linearLayout, EpgProgramRow epgProgramRow) {
        super(obj, view, i);
        this.channelLogo = simpleDraweeView;
        this.container = linearLayout;
        this.programRow = epgProgramRow;
    }

    public static EpgGridChannelBinding bind(View view) {
        // Reading the static field makes sure DataBindingUtil is initialized before the binding
        // is created.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static EpgGridChannelBinding bind(View view, Object obj) {
        // The cast assumes that the binding created for this layout id is an EpgGridChannelBinding
        // subclass.
        return (EpgGridChannelBinding) ViewDataBinding.bind(obj, view, R.layout.item_epg_grid_channel);
    }

    public static EpgGridChannelBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static EpgGridChannelBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToRoot false returns the row unattached, which lets an adapter
        // add it itself.
        return (EpgGridChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_epg_grid_channel, null, false, obj);
    }

    public ChannelEpgState getChannel() {
        return channel;
    }

    /**
     * Implemented by the concrete subclass; getChannel only reads the public field, which this
     * class never writes.
     */
    public abstract void setChannel(ChannelEpgState channelEpgState);

    public static EpgGridChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static EpgGridChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // When attachToRoot is true, the inflated row is added to viewGroup.
        return (EpgGridChannelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_epg_grid_channel, viewGroup, attachToRoot, obj);
    }
}
