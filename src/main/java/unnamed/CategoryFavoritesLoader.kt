/*
 * Switches a favorites fragment to one category's movies, sorted by position, replacing whatever
 * it observed before.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope

class CategoryFavoritesLoader(
    private val category: Long,
    private val fragment: FavoriteListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Removed first so that an earlier category's data stops reaching the fragment.
        fragment.viewLifecycle?.removeObservers(fragment.viewLifecycleOwner)

        // The key includes the category id, so each category keeps its own model in the store.
        val model = ViewModelProvider(
            fragment.viewModelStore,
            FavoritesViewModelFactory(category, fragment.movieRepositoryLazy.get()),
        ).get("favorites_$category", FavoritesViewModel::class.java)
        val favorites = (model.movieRepository as MovieRepositoryImpl)
            .observeMovies(model.categoryId, SortOrder.SORT_BY_POSITION, true)
        favorites.observe(fragment.viewLifecycleOwner, FavoritesUpdate(fragment))
        fragment.viewLifecycle = favorites
    }
}
