package unnamed;

import android.view.View;

/** Binding of fragment_vod_header (the VOD grid's header): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class FragmentVodHeaderBinding extends NoVariableBinding {
    public FragmentVodHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
