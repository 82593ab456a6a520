package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object WatchedStatusToggler {

    internal suspend fun CategoryGridFragment.toggleWatchedStatus(event: Item, infoWrapper: VodInfoWrapper) {
        // The new status is always the inverse of the current finished flag.
        val watched = !infoWrapper.isFinished
        infoWrapper.setWatchedStatus(watched)
        movieRepositoryLazy.get().setFavorite(infoWrapper.id, watched)
        // The adapter update is switched to the main thread because views may only be touched
        // there.
        withContext(Dispatchers.Main) { vodAdapter.update(event.adapterPosition) }
    }

}
