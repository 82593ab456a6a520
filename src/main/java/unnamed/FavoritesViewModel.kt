package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** A favourites row's list (the category) and the repository its movies come from. */
class FavoritesViewModel(val categoryId: Long, val movieRepository: MovieRepository) : ViewModel()

class FavoritesViewModelFactory(private val categoryId: Long, private val movieRepository: MovieRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FavoritesViewModel(categoryId, movieRepository) as T
}

/** Each change of the row's favourites is shown, with their TMDB details looked up after. */
class FavoritesUpdate(private val fragment: FavoriteListFragment) : Observer<List<DbMovie>> {
    override fun onChanged(value: List<DbMovie>) {
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        scope.launch { FavMovieLoadCoroutine(fragment.binding.favoriteList, value, scope).run() }
    }
}
