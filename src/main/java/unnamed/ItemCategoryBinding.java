package unnamed;

import android.view.View;

/** Binding of item_category (a VOD category row): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ItemCategoryBinding extends NoVariableBinding {
    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
