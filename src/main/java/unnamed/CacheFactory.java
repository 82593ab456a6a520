/*
 * Creates a MovieViewModel from the stored timestamp and repository for any requested class;
 * modelClass is never consulted.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class CacheFactory extends ViewModelFactoryBase {
    public final long timestampMillis;
    public final MovieRepository repository;

    public CacheFactory(long timestampMillis, MovieRepository movieRepository) {
        this.timestampMillis = timestampMillis;
        this.repository = movieRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        AppLog.INSTANCE.getClass();
        return new MovieViewModel(timestampMillis, repository);
    }
}
