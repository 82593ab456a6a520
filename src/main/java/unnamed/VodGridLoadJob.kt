package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VodGridLoadJob(
    item: MediaItem,
    fragment: VodGridFragment
): Unit {
    val repository = fragment.getMovieRepositoryLazy().get()
    // The related item's data must be a DbMovie, or this cast throws.
    val movieId = (item.getRelatedItem().getData() as DbMovie).id

    // The refresh runs on IO and is awaited before the fragment args are loaded.
    withContext(Dispatchers.IO) {
        repository.refreshMovie(movieId)
    }

    val movieInfoWrapper = MovieInfoWrapper(MovieDataWrapper(DbMovie.create(0, 0L, "0"), null))
    (fragment.activity as VodGridActivity).loadFragmentArgs(movieInfoWrapper)
}
