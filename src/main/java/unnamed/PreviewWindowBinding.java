package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.player.impl.views.VideoPlayerView;

/**
 * Binding of partial_layout_preview_window (included by the TV page and the programme preview): the player's window
 * and, when shown, the channel's number and name over it.
 */
public abstract class PreviewWindowBinding extends ViewDataBinding {
    public final VideoPlayerView previewWindow;

    protected PreviewWindowBinding(Object bindingComponent, View root, int localFieldCount, VideoPlayerView previewWindow) {
        super(bindingComponent, root, localFieldCount);
        this.previewWindow = previewWindow;
    }

    public abstract void setChannel(PreviewChannel channel);

    public abstract void setShowChannelInfo(boolean showChannelInfo);
}
