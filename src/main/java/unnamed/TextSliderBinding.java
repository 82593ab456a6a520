package unnamed;

import android.view.View;

/** Binding of view_text_slider (the one-line value picker of the PVR schedule screen): the pvr module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class TextSliderBinding extends NoVariableBinding {
    public TextSliderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
