package unnamed;

import android.view.View;

/** Binding of partial_playback_ff_rew_overlay (the player's fast-forward/rewind overlay): the core ui module's mapper builds it; no variables are read. */
public class PlaybackOverlayBinding extends NoVariableBinding {
    public PlaybackOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
