package unnamed;

import android.view.View;

import com.quatetia.core.ui.infobar.PlayerController;

/** Binding of partial_playback_ff_rew_overlay (the player's fast-forward/rewind overlay): the core ui module's mapper builds it; it keeps the controller it is given and binds no view. */
public class PlaybackOverlayBinding extends ControlsBinding {
    public PlaybackOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setController(PlayerController controller) {
        this.controller = controller;
        notifyPropertyChanged(32);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 32) {
            return false;
        }
        setController((PlayerController) variable);
        return true;
    }
}
