package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The details panel gets the empty movie only after retryWithBackoff returns; if that call throws, it is
 * left as it is.
 */
suspend fun VodGridFragment.loadMovieData(movie: MediaItem) {
    (movieRepositoryLazy.get() as MovieRepository).retryWithBackoff(movie.id)
    val infoWrapper = MovieInfoWrapper(MovieDataWrapper(MovieFactory.create(0, 0L, "0"), null))
    withContext(Dispatchers.Main) { (activity as VodGridActivity).setMovie(infoWrapper) }
}
