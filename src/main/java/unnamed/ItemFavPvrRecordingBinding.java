package unnamed;

import android.view.View;

/** Binding of item_fav_pvr_recording (a recording card of the launcher's favourite recordings row): the launcher module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ItemFavPvrRecordingBinding extends NoVariableBinding {
    public ItemFavPvrRecordingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
