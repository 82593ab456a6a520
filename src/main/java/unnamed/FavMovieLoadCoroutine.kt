/*
 * Wraps each stored favorite movie as a list item, shows the list on the owner, runs a refresh,
 * then starts the owner's preload for those items in the given scope.
 */
package unnamed

import com.valneza.launcher.view.vod.FavMovieList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavMovieLoadCoroutine(private val owner: FavMovieList, private val movies: List<DbMovie>, private val scope: CoroutineScope) {
    suspend fun run() {
        val list = movies.map { movie ->
            MovieListItem(movie)
        }.toMutableList<ListItem>()
        owner.setItems(list)
        FavMovieListRefresh(owner)()
        owner.preloadTmdbData(list, scope)
    }
}
