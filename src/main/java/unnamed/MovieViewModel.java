/*
 * ViewModel that holds a movie id and a MovieRepository; the constructor rejects a null repository
 * before it stores either.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class MovieViewModel extends ViewModel {
    public final long movieId;
    public final MovieRepository movieRepository;

    public MovieViewModel(long id, MovieRepository repository) {
        super();
        Intrinsics2.checkNotNullParameter(repository, "movieRepository");
        this.movieId = id;
        this.movieRepository = repository;
    }
}
