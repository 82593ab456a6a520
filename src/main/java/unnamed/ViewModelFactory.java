/*
 * Creates a new SeasonListViewModel on every create call from the four dependencies given at
 * construction. The requested class is ignored, so this factory suits only that ViewModel.
 */
package unnamed;

public final class ViewModelFactory extends ViewModelFactoryBase {
    public final DbMovie cache;
    public final SortOption scheduler;
    public final MovieRepository repository;
    public final MovieRepository2 settings;

    public ViewModelFactory(MovieRepository repository, MovieRepository2 settings, DbMovie cache, SortOption scheduler) {
        this.repository = repository;
        this.settings = settings;
        this.cache = cache;
        this.scheduler = scheduler;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        return new SeasonListViewModel(repository, settings, cache, scheduler);
    }
}
