/*
 * Loads info for every favourite movie model at once, with one async child per model running
 * MovieModelLoadCoroutine. run returns only after all of them have finished.
 */
package unnamed

import com.valneza.launcher.view.vod.FavMovieList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FavMovieInfoLoadCoroutine(
    private val models: List<FavMovieModel>,
    private val movieList: FavMovieList,
    private val infoLoader: MovieInfoLoader
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val collection = ArrayList<Deferred<Any?>>(models.size)
        for (model in models) {
            val job = coroutineScope.async {
                MovieModelLoadCoroutine(movieList, infoLoader, model).run(this)
            }
            collection.add(job)
        }
        // awaitAll fails as soon as any child fails, and with an empty list it returns at once.
        collection.awaitAll()
    }
}
