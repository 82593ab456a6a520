package unnamed;

import android.view.View;

import com.quatetia.core.ui.infobar.PlayerController;

/**
 * Base of the binding of partial_playback_ff_rew_overlay, the player's fast-forward/rewind overlay: the
 * player overlay (PlayerOverlayBinding) includes it and hands it its controller (variable 32).
 */
public abstract class ControlsBinding extends NoVariableBinding {
    protected PlayerController controller;

    protected ControlsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public PlayerController getController() {
        return controller;
    }

    public abstract void setController(PlayerController controller);
}
