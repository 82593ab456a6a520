package unnamed;

import android.view.View;

/** Binding of item_episode_card (an episode card of the season info): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ItemEpisodeCardBinding extends NoVariableBinding {
    public ItemEpisodeCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
