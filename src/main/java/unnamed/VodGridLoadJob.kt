package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VodGridLoadJob(
    item: MediaItem,
    fragment: VodGridFragment
): Unit {
    val repository = fragment.movieRepositoryLazy.get() as MovieRepository
    // The related item's data must be a DbMovie, or this cast throws.
    val movieId = item.relatedItem.movie.id

    // The refresh runs on IO and is awaited before the details panel gets the empty movie.
    withContext(Dispatchers.IO) {
        repository.refreshMovie(movieId)
    }

    val movieInfoWrapper = MovieInfoWrapper(MovieDataWrapper(MovieFactory.create(0, 0L, "0"), null))
    withContext(Dispatchers.Main) { (fragment.activity as VodGridActivity).setMovie(movieInfoWrapper) }
}
