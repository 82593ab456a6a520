package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;
import com.valneza.launcher.view.vod.FavMovieList;

/** Binding of fragment_favorite_movies (the launcher's favourite movies or series row): its header and list. */
public class FavoriteMoviesBinding extends ViewDataBinding {
    public final TextView header;
    public final FavMovieList favoriteList;

    public FavoriteMoviesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        header = root.findViewById(R.id.fav_movies_header);
        favoriteList = root.findViewById(R.id.fav_movies_list);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
