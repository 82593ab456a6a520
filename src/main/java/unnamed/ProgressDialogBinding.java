package unnamed;

import android.view.View;

/** Binding of view_buzz_progress_dialog (the progress dialog): the core ui module's mapper builds it; no variables are read. */
public class ProgressDialogBinding extends NoVariableBinding {
    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
