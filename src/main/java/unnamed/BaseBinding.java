package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.player.impl.views.VideoPlayerView;
import com.quatetia.core.ui.infobar.PlayerController;
import com.quatetia.core.ui.views.InfoBarTrackerPositionWidget;
import com.quatetia.core.ui.views.playback.PlaybackTracker;

/**
 * Base of the binding of activity_download_playback (PlayerOverlayBinding): the video, the bar's buttons
 * and texts, and the variables model (the download), barVisible, controller and tracker.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView nextButton;
    public final ImageView optionsButton;
    public final ImageView playPauseButton;
    public final ImageView previousButton;
    public final TextView subtitlesButton;
    public final TextView resolutionText;
    public final InfoBarTrackerPositionWidget trackerWidget;
    public final VideoPlayerView videoView;
    protected DownloadItem model;
    protected boolean barVisible;
    protected PlayerController controller;
    protected PlaybackTracker tracker;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView nextButton,
                          ImageView optionsButton, ImageView playPauseButton, ImageView previousButton,
                          TextView subtitlesButton, TextView resolutionText, InfoBarTrackerPositionWidget trackerWidget,
                          VideoPlayerView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.optionsButton = optionsButton;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.subtitlesButton = subtitlesButton;
        this.resolutionText = resolutionText;
        this.trackerWidget = trackerWidget;
        this.videoView = videoView;
    }

    public DownloadItem getModel() {
        return model;
    }

    public abstract void setModel(DownloadItem model);

    public abstract void setBarVisible(boolean barVisible);

    public abstract void setController(PlayerController controller);

    public abstract void setTracker(PlaybackTracker tracker);
}
