/*
 * Launches a coroutine in the activity's lifecycle scope that loads the item named by argId on the
 * IO dispatcher, then asks the matching helper to toggle its favourite state, passing
 * toggleFavoriteLauncher and a callback that joins FavMenuUpdateAction with the result. Mode 1
 * reads a channel, and modes 2 and 3 read a movie.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.valneza.launcher.activities.favmenu.FavMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The favourite menu's first button, in the menu's scope: the item is read off the main thread, its dialog opens on it. */
internal fun FavoriteToggleCoroutine(activity: FavMenuActivity) = activity.lifecycleScope.launch {
    when (activity.argMode) {
        1 -> {
            // checkNotNull throws if no channel has this id, so the coroutine fails before any
            // toggle is attempted.
            val channel = withContext(Dispatchers.IO) { checkNotNull(activity.favoritesSource.getChannelById(activity.argId)) }

            activity.selectionState.toggleFavorite(
                channel.portalId, channel.id, activity.toggleFavoriteLauncher
            ) { FavMenuUpdateAction(activity) join it }
        }

        2, 3 -> {
            val movie = withContext(Dispatchers.IO) { checkNotNull(activity.dataSource.findMovieById(activity.argId)) }

            activity.launcherCallback.toggleFavorite(
                movie.portalId, movie.id, movie.categoryType,
                activity.toggleFavoriteLauncher
            ) { FavMenuUpdateAction(activity) join it }
        }

        else -> {
            // Any mode other than 1, 2 or 3 throws IllegalStateException, which ends the launched
            // coroutine.
            error("Unexpected value: ${activity.argMode}")
        }
    }
}
