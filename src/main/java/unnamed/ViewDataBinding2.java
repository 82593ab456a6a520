package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the movie details row (layout partial_movie_info_row): the movie whose details it
 * shows and whether the movie's name is hidden. MovieInfoBinding fills in the views.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    protected Movie movie;
    protected boolean hideMovieName;

    protected ViewDataBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMovie(Movie movie);

    public abstract void setHideMovieName(boolean hideMovieName);
}
