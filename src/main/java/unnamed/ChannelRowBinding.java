package unnamed;

import android.view.View;

/** Binding of item_channel_row (a channel row of the PVR channel lists): the pvr module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ChannelRowBinding extends NoVariableBinding {
    public ChannelRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
