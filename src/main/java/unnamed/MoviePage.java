package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoviePage {

    public final int totalCount;

    public final List movies;

    /**
     * movies must be non-null, and totalCount is stored as given.
     */
    public MoviePage(List movies, int totalCount) {
        Intrinsics.checkNotNullParameter(movies, "movies");
        this.totalCount = totalCount;
        this.movies = movies;
    }
}
