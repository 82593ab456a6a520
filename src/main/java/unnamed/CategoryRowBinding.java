package unnamed;

import android.view.View;

/** Binding of item_category_row (a category row of the PVR category lists): the pvr module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class CategoryRowBinding extends NoVariableBinding {
    public CategoryRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
