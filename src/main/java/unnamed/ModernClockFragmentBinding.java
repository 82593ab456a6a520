package unnamed;

import android.view.View;

/** Binding of fragment_modern_clock (the clock fragment): the core ui module's mapper builds it; no variables are read. */
public class ModernClockFragmentBinding extends NoVariableBinding {
    public ModernClockFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
