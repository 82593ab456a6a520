package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quatetia.core.ui.infobar.PlayerController;
import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

/**
 * Binding for the fragment_live_tv_info_bar layout. A subclass implements the setters; the view
 * fields are fixed at construction.
 */
public abstract class FragmentLiveTvInfoBarBinding extends ViewDataBinding {
    public PlaybackModel model;
    public ChannelItem3 channel;
    public ChannelCategory category;
    public ProgramSchedule programs;
    public LaunchScope tracker;
    public PlayerController player;
    public PvrInfo recording;
    public VisibilityState bar;
    public ChannelExtras extras;
    public final SimpleDraweeView channelLogo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ChannelSearchEditWidget searchWidget;
    public final ImageView icon;
    public final FooterModern footer;
    public final TextView timeText;
    public final TextView durationText;
    public final TextView descriptionText;
    public final FragmentContainerView fragmentContainer;

    /**
     * Each setter is implemented by a subclass. The getters below only return the stored field,
     * which is null until assigned.
     */
    public abstract void setModel(PlaybackModel model);

    public abstract void setChannel(ChannelItem3 channelItem);

    public abstract void setCategory(ChannelCategory channelCategory);

    public abstract void setPrograms(ProgramSchedule channelPrograms);

    public abstract void setTracker(LaunchScope channelTracker);

    public abstract void setPlayer(PlayerController player);

    public abstract void setRecording(PvrInfo tvRecording);

    public abstract void setBar(VisibilityState visibilityState);

    public abstract void setExtras(ChannelExtras channelExtras);

    public ChannelItem3 getChannel() {
        return channel;
    }

    public ChannelCategory getCategory() {
        return category;
    }

    public ChannelExtras getExtras() {
        return extras;
    }

    public PlaybackModel getModel() {
        return model;
    }

    public PlayerController getPlayer() {
        return player;
    }

    public ProgramSchedule getPrograms() {
        return programs;
    }

    public PvrInfo getRecording() {
        return recording;
    }

    public LaunchScope getTracker() {
        return tracker;
    }

    public VisibilityState getBar() {
        return bar;
    }

    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Reading the holder's static field forces its class initialisation before inflating.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    /**
     * The deprecated overloads take an explicit binding component; the plain overloads pass null.
     */
    @Deprecated
    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast throws if the layout's binding is not of this type.
        return (FragmentLiveTvInfoBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_tv_info_bar, viewGroup, attachToRoot, component);
    }

    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        // No parent is passed, so the root view is not attached and gets no layout params from a
        // parent.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (FragmentLiveTvInfoBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_tv_info_bar, null, false, component);
    }

    /**
     * The view must already be inflated from fragment_live_tv_info_bar, or the cast fails.
     */
    public static FragmentLiveTvInfoBarBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentLiveTvInfoBarBinding bind(View view, Object obj) {
        return (FragmentLiveTvInfoBarBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_live_tv_info_bar);
    }

    public FragmentLiveTvInfoBarBinding(Object obj, View view, int i,
                                        SimpleDraweeView channelLogo,
                                        TextView titleText,
                                        TextView subtitleText,
                                        ChannelSearchEditWidget searchWidget,
                                        ImageView icon,
                                        FooterModern footer,
                                        TextView timeText,
                                        TextView durationText,
                                        TextView descriptionText,
                                        FragmentContainerView fragmentContainer,
                                        TextView extraText,
                                        FragmentContainerView fragmentContainer1) {
        // Super records the binding component, the root view and i, the count of locally observed
        // fields.
        super(obj, view, i);
        this.channelLogo = channelLogo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchWidget = searchWidget;
        this.icon = icon;
        this.footer = footer;
        this.timeText = timeText;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
        this.fragmentContainer = fragmentContainer1;
    }
}
