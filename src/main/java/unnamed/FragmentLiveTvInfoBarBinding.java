/*
 * Data-binding class for the fragment_live_tv_info_bar layout, holding that layout's views and the
 * variables that feed them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * result is cast to this type. The variable setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, while the getters only read the public fields. Views are
 * fixed at construction; variables can change at any time afterwards.
 */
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
import com.quatetia.core.ui.views.playback.PlaybackTracker;
import com.softbox.iptv.R;

public abstract class FragmentLiveTvInfoBarBinding extends ViewDataBinding {
    /**
     * Binding variables: public, mutable, null until assigned, and read back by the getters below.
     */
    public PlaybackModel model;
    public ChannelHistoryModel channel;
    public Category category;
    public ProgramSchedule programs;
    public PlaybackTracker tracker;
    public PlayerController player;
    public PvrInfo recording;
    public VisibilityState bar;
    public ChannelExtras extras;
    /**
     * Views from the inflated layout, assigned once by the constructor and never replaced.
     */
    public final SimpleDraweeView channelLogo;
    public final TextView channelName;
    public final TextView channelNumber;
    public final ChannelSearchEditWidget channelSearchEdit;
    public final ImageView favoriteIcon;
    public final FooterModern footer;
    public final TextView categoryText;
    public final TextView icRtsAvailable;
    public final TextView nowProgramText;
    public final FragmentContainerView msgNoConnection;
    public final TextView pressOkToResumeText;
    public final FragmentContainerView recordingIconContainer;

    /**
     * A concrete subclass implements each setter. This abstract class sets no rule for how the
     * stored field or the views are updated.
     */
    public abstract void setModel(PlaybackModel model);

    public abstract void setChannel(ChannelHistoryModel channelItem);

    public abstract void setCategory(Category channelCategory);

    public abstract void setPrograms(ProgramSchedule channelPrograms);

    public abstract void setTracker(PlaybackTracker channelTracker);

    public abstract void setPlayer(PlayerController player);

    public abstract void setRecording(PvrInfo tvRecording);

    public abstract void setBar(VisibilityState visibilityState);

    public abstract void setExtras(ChannelExtras channelExtras);

    /**
     * The getters return each field as it stands, so any variable that was never set gives null.
     */
    public ChannelHistoryModel getChannel() {
        return channel;
    }

    public Category getCategory() {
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

    public PlaybackTracker getTracker() {
        return tracker;
    }

    public VisibilityState getBar() {
        return bar;
    }

    /**
     * With attachToRoot true the new root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters. This overload delegates with a null binding component.
     */
    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    /**
     * Each inflate path ends here or in the parentless overload, passing the layout id so
     * inflateInternal creates the matching binding.
     */
    @Deprecated
    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (FragmentLiveTvInfoBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_tv_info_bar, viewGroup, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout parameters.
     */
    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentLiveTvInfoBarBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (FragmentLiveTvInfoBarBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live_tv_info_bar, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must be the root of a
     * fragment_live_tv_info_bar layout for the cast to this type to hold.
     */
    public static FragmentLiveTvInfoBarBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentLiveTvInfoBarBinding bind(View view, Object obj) {
        return (FragmentLiveTvInfoBarBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_live_tv_info_bar);
    }

    /**
     * i is the local field count that ViewDataBinding uses to track observable variables. The
     * twelve view arguments are stored, in the same order, in the matching final fields.
     */
    public FragmentLiveTvInfoBarBinding(Object obj, View view, int i,
                                        SimpleDraweeView channelLogo,
                                        TextView channelName,
                                        TextView channelNumber,
                                        ChannelSearchEditWidget channelSearchEdit,
                                        ImageView favoriteIcon,
                                        FooterModern footer,
                                        TextView categoryText,
                                        TextView icRtsAvailable,
                                        TextView nowProgramText,
                                        FragmentContainerView msgNoConnection,
                                        TextView pressOkToResumeText,
                                        FragmentContainerView recordingIconContainer) {
        super(obj, view, i);
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.channelNumber = channelNumber;
        this.channelSearchEdit = channelSearchEdit;
        this.favoriteIcon = favoriteIcon;
        this.footer = footer;
        this.categoryText = categoryText;
        this.icRtsAvailable = icRtsAvailable;
        this.nowProgramText = nowProgramText;
        this.msgNoConnection = msgNoConnection;
        this.pressOkToResumeText = pressOkToResumeText;
        this.recordingIconContainer = recordingIconContainer;
    }
}
