package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.infobar.PlayerController;
import com.quatetia.core.ui.views.InfoBarTrackerPositionWidget;
import com.quatetia.core.ui.views.playback.PlaybackTracker;

/**
 * Binding of the VOD playback info bar (fragment_vod_playback_infobar, PlaybackInfoBarBinding implements the
 * setters): its variables and the views the playback screen and the binding reach (ctor order = ids' alphabetical
 * order: btn_next, btn_options, btn_play_pause, btn_previous, btn_subtitles, text_resolution, tracker).
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public PlayerController controller;
    public InfoBarStateHolder infoBarState;
    public PlaybackMovieInfo movie;
    public PlaybackTracker tracker;
    public final ImageView fastForwardButton;
    public final ImageView actionButton;
    public final ImageView playPauseButton;
    public final ImageView rewindButton;
    public final TextView subtitlesButton;
    public final TextView resolutionText;
    public final InfoBarTrackerPositionWidget positionTracker;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView fastForwardButton,
                              ImageView actionButton, ImageView playPauseButton, ImageView rewindButton,
                              TextView subtitlesButton, TextView resolutionText, InfoBarTrackerPositionWidget positionTracker) {
        super(bindingComponent, root, localFieldCount);
        this.fastForwardButton = fastForwardButton;
        this.actionButton = actionButton;
        this.playPauseButton = playPauseButton;
        this.rewindButton = rewindButton;
        this.subtitlesButton = subtitlesButton;
        this.resolutionText = resolutionText;
        this.positionTracker = positionTracker;
    }

    public abstract void setController(PlayerController controller);

    public abstract void setInfoBarState(InfoBarStateHolder infoBarState);

    public abstract void setMovie(PlaybackMovieInfo movie);

    public abstract void setTracker(PlaybackTracker tracker);
}
