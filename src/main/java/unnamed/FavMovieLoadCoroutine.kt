package unnamed

import com.valneza.launcher.view.vod.FavMovieList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavMovieLoadCoroutine(private val owner: FavMovieList, private val movies: List<DbMovie>, private val scope: CoroutineScope) {
    suspend fun run() {
        val repositoryLazy = owner.movieRepositoryLazy
        val movieRepository = repositoryLazy.get() as MovieRepository
        val list = movies.map { movie ->
            movieRepository.toDomain(movie)
        }.map { domain ->
            ListItem(domain)
        }.toMutableList()
        // Items are set before create() runs on the main thread; preloadTmdbData starts only after
        // that.
        owner.setItems(list)
        withContext(Dispatchers.Main) { owner.create() }
        FavMovieList.preloadTmdbData(owner, list, scope)
    }
}
