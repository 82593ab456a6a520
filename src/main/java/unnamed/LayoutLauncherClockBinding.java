package unnamed;

import android.view.View;

/** Binding of layout_launcher_clock (the launcher header's clock): the launcher module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class LayoutLauncherClockBinding extends NoVariableBinding {
    public LayoutLauncherClockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
