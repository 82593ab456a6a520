package unnamed;

import androidx.leanback.widget.Presenter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesPager extends MoviePager {
    public final String sourceTag;

    public FavoritesPager(LifecycleOwner navigationScreenController, MovieRepository movieRepository, Presenter settings, long itemId, Category category) {
        super(navigationScreenController, movieRepository, settings, itemId, category);
        Intrinsics.checkNotNullParameter(category, "category");
        // Fixed tag that identifies this pager's source.
        this.sourceTag = "favs";
    }

    @Override
    public final String getSourceTag() {
        return this.sourceTag;
    }

    @Override
    public final LiveData<List<DbMovie>> buildSource(LifecycleOwner lifecycleOwner, MovieRepository movieRepository) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(movieRepository, "movieRepository");
        // category must be a Category and movieRepository a MovieRepositoryImpl, otherwise the
        // casts throw ClassCastException.
        long id = ((Category) this.category).getId();
        SortOrder sortBy = SortOrder.SORT_BY_POSITION;
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        // Movies for the category id are observed in position order.
        // MoviePager wraps each movie for the grid.
        return ((MovieRepositoryImpl) movieRepository).observeMovies(id, sortBy, true);
    }
}
