package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_stop_playback: the question and its two buttons (stop, keep playing). */
public abstract class ActivityStopPlaybackBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    protected ActivityStopPlaybackBinding(Object bindingComponent, View root, int localFieldCount,
            Button primaryButton, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
