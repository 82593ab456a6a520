/*
 * Suspending callable that refreshes the given favourite-movie list.
 */
package unnamed

import com.valneza.launcher.view.vod.FavMovieList

class FavMovieListRefresh(private val favMovieList: FavMovieList) {
    suspend operator fun invoke() {
        favMovieList.refresh()
    }
}
