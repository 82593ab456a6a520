package unnamed;

import android.view.View;

/** Binding of partial_movie_info (the movie info block): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class PartialMovieInfoBinding extends NoVariableBinding {
    public PartialMovieInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
