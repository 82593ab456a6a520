package unnamed;

public final class FavoritesPager extends MoviePager {
    public final String sourceTag;

    public FavoritesPager(ScreenFlow navigationScreenController, MovieRepository movieRepository, PagerSettings settings, long itemId, Category3 category) {
        super(navigationScreenController, movieRepository, settings, itemId, category);
        ry.r(category, "category");
        // Fixed tag that identifies this pager's source.
        this.sourceTag = "favs";
    }

    @Override
    public final String getSourceTag() {
        return this.sourceTag;
    }

    @Override
    public final bj6 buildSource(androidx.lifecycle.LifecycleOwner lifecycleOwner, MovieRepository movieRepository) {
        ry.r(lifecycleOwner, "lifecycleOwner");
        ry.r(movieRepository, "movieRepository");
        // category must be a Category and movieRepository a MovieRepositoryImpl, otherwise the
        // casts throw ClassCastException.
        long id = ((Category) this.category).getId();
        SortOrder sortBy = SortOrder.SORT_BY_POSITION;
        ry.r(sortBy, "sortBy");
        // Movies for the category id are observed in position order.
        a29 movies = ((MovieRepositoryImpl) movieRepository).observeMovies(id, sortBy, true);
        return MoviePager.createSource(lt0.P(lifecycleOwner), movies, new hr6(movieRepository, 0));
    }
}
