package unnamed;

import java.util.List;

public final class MoviePage {

    public final int page;

    public final List movies;

    /**
     * movies must be non-null, and page is stored as given.
     */
    public MoviePage(List movies, int page) {
        ry.r(movies, "movies");
        this.page = page;
        this.movies = movies;
    }
}
