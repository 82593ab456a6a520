package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valneza.launcher.view.MainButton;
import com.valneza.launcher.view.video.LauncherVideoPlayerView;

/**
 * Base of the binding of fragment_main_buttons, the launcher home screen's row of main buttons and
 * the preview player beside it; the model says which buttons the connection offers.
 */
public abstract class MainButtonsBinding extends ViewDataBinding {
    public final MainButton epgButton;
    public final MainButton liveTvButton;
    public final MainButton pvrButton;
    public final MainButton radioButton;
    public final MainButton tvSeriesButton;
    public final MainButton vodButton;
    public final LauncherVideoPlayerView videoPlayer;
    public final FrameLayout previewContainer;
    protected HomeFeatures model;

    protected MainButtonsBinding(Object bindingComponent, View root, int localFieldCount, MainButton epgButton,
                                 MainButton liveTvButton, MainButton pvrButton, MainButton radioButton,
                                 MainButton tvSeriesButton, MainButton vodButton, LauncherVideoPlayerView videoPlayer,
                                 FrameLayout previewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.epgButton = epgButton;
        this.liveTvButton = liveTvButton;
        this.pvrButton = pvrButton;
        this.radioButton = radioButton;
        this.tvSeriesButton = tvSeriesButton;
        this.vodButton = vodButton;
        this.videoPlayer = videoPlayer;
        this.previewContainer = previewContainer;
    }

    public HomeFeatures getModel() {
        return model;
    }

    public abstract void setModel(HomeFeatures model);
}
