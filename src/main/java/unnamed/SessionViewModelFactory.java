/*
 * Builds a MovieSortViewModel from four dependencies fixed at construction. create ignores the
 * requested class, so a request for any class yields a new MovieSortViewModel on each call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class SessionViewModelFactory extends ViewModelFactoryBase {

    public final MovieRepository dataSource;
    public final MovieRepository2 router;
    public final DbMovie dispatcher;
    public final SortOption store;

    public SessionViewModelFactory(
            MovieRepository dataSource,
            MovieRepository2 router,
            DbMovie dispatcher,
            SortOption store
    ) {
        this.dataSource = dataSource;
        this.router = router;
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new MovieSortViewModel(dataSource, router, dispatcher, store);
    }

}
