package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.module.vod.activity.grid.VodGridFragment

/**
 * Navigation happens only after retryWithBackoff returns; if that call throws, navigateTo is never
 * reached.
 */
suspend fun VodGridFragment.loadMovieData(movie: MediaItem) {
    getMovieRepositoryLazy().get().retryWithBackoff(movie.id)
    val infoWrapper = MovieInfoWrapper(MovieDataWrapper(DbMovie.create(0, 0L, "0"), null))
    (activity as VodGridActivity).navigateTo(infoWrapper)
}
