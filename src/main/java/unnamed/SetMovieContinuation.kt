/*
 * Puts a movie on the event's holder, then has the grid fragment show that same movie's details,
 * in that order.
 */
package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

class SetMovieContinuation(
    private val event: Item2,
    private val fragment: CategoryGridFragment,
    private val infoWrapper: MovieItem
) {
    suspend fun run() {
        event.holder.setMovie(infoWrapper)
        fragment.showMovieDetails(infoWrapper)
    }
}
