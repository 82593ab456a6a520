/*
 * ViewModel that stores its constructor arguments in final public fields: two movie repositories,
 * a DbMovie and a SortOption. It defines no behaviour of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class MovieSortViewModel extends ViewModel {
    
    public final MovieRepository movieRepository;
    public final MovieRepository2 api;
    public final DbMovie movie;
    public final SortOption sortOption;
    public MovieSortViewModel(
            MovieRepository movieRepository,
            MovieRepository2 api,
            DbMovie movie,
            SortOption sortOption
    ) {
        this.movieRepository = movieRepository;
        this.api = api;
        this.movie = movie;
        this.sortOption = sortOption;
    }
}
