package unnamed;

import java.util.List;

/**
 * A category (CategoryInfo) with its movies, one row of MovieQueryCallable's category query.
 */
public final class CategoryWithMovies {
    public final CategoryInfo category;
    public final List movies;

    public CategoryWithMovies(CategoryInfo category, List movies) {
        this.category = category;
        this.movies = movies;
    }
}
