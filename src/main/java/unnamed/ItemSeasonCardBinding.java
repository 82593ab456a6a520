package unnamed;

import android.view.View;

/** Binding of item_season_card (a season card of the season info): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ItemSeasonCardBinding extends NoVariableBinding {
    public ItemSeasonCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
