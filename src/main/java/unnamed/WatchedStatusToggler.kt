/*
 * Flips a movie's watched state, stores the resulting play position, then refreshes its grid cell
 * and details on the Main dispatcher.
 */
package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object WatchedStatusToggler {

    internal suspend fun CategoryGridFragment.toggleWatchedStatus(event: Item2, infoWrapper: MediaItem) {
        val watched = !infoWrapper.isFinished
        infoWrapper.setWatchedStatus(watched)
        // The watched state is the stored play position (at the end or 0).
        storePlayPosition(infoWrapper.id, infoWrapper.playPosition)
        // View updates run on Main only after the position has been stored.
        withContext(Dispatchers.Main) {
            event.holder.setMovie(infoWrapper)
            showMovieDetails(infoWrapper)
        }
    }

}
