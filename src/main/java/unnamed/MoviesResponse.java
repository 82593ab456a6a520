package unnamed;

/** A MAC portal's movie list answer, typed (ResultMapper2 kind 23): its page of movies (each the portal's JSON). */
public final class MoviesResponse {
    public final MoviesPage data;

    public MoviesResponse(MoviesPage data) {
        this.data = data;
    }
}
