package unnamed;

import android.view.View;

/** Binding of item_season_label (a season label of the season info): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ItemSeasonLabelBinding extends NoVariableBinding {
    public ItemSeasonLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
