package unnamed

import kotlinx.coroutines.CoroutineScope

class CategoryFavoritesLoader(
    private val category: Long,
    private val fragment: FavoriteListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Acts on the previously stored favorites source, if any, before it is replaced below.
        fragment.viewLifecycle?.j(fragment.viewLifecycleOwner)

        val model = ViewModelStoreProvider(
            fragment.viewModelStore,
            FavoritesViewModelFactory(category, fragment.movieRepositoryLazy.get()),
            0
        ).get(FavoritesViewModel::class.java, "favorites_$category") as FavoritesViewModel
        // Favorites are ordered by position.
        val favorites = (model.movieRepository as MovieRepositoryImpl)
            .observeFavorites(model.categoryId, SortOrder.SORT_BY_POSITION, true)
        favorites.d(fragment.viewLifecycleOwner, FavoritesUpdate(fragment))
        fragment.viewLifecycle = favorites
    }
}
