package unnamed;

import android.view.View;

/** Binding of activity_pvr_playback (the recording playback screen; PvrPlaybackActivity looks its views up by id): the pvr module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class PvrPlaybackBinding extends NoVariableBinding {
    public PvrPlaybackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
