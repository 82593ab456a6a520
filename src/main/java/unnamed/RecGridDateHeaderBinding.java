package unnamed;

import android.view.View;

/** Binding of item_rec_grid_header_date (a date header of the recordings grid): the pvr module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class RecGridDateHeaderBinding extends NoVariableBinding {
    public RecGridDateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
