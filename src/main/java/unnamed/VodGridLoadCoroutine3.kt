package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.module.vod.activity.grid.VodGridFragment

/**
 * Navigation happens only after retryWithBackoff returns; if that call throws, navigateTo is never
 * reached.
 */
suspend fun VodGridFragment.loadMovieData(movie: MediaItem) {
    (movieRepositoryLazy.get() as MovieRepository).retryWithBackoff(movie.id)
    val infoWrapper = MovieInfoWrapper(MovieDataWrapper(MovieFactory.create(0, 0L, "0"), null))
    (activity as VodGridActivity).setMovie(infoWrapper)
}
