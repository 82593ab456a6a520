package unnamed;

import android.view.View;

/** Binding of view_download_movie_button (the movie info's download button): the module.vod module's mapper builds it; no variables are read (written, the first commit names it in that mapper only). */
public class ViewDownloadMovieButtonBinding extends NoVariableBinding {
    public ViewDownloadMovieButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
