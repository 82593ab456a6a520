package unnamed;

import android.view.View;

/** Binding of item_single_epg_date (a date row of the single-channel EPG): the epg module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ItemSingleEpgDateBinding extends NoVariableBinding {
    public ItemSingleEpgDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
