package unnamed;

import android.view.View;

/** Binding of activity_playback_episodes (the playback episode overlay; PlaybackEpisodesOverlayActivity looks its list up by id): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ActivityPlaybackEpisodesBinding extends NoVariableBinding {
    public ActivityPlaybackEpisodesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
