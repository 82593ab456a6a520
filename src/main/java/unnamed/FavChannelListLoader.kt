/*
 * Wraps the favorites activity as a suspend function of a CoroutineScope; invoking it ignores the
 * scope and runs refreshFavorites, and the second constructor drops its continuation.
 */
package unnamed

import com.quatetia.features.livetv.favorites.ActivityFavChannelList
import kotlinx.coroutines.CoroutineScope

class FavChannelListLoader(private val activity: ActivityFavChannelList) : suspend (CoroutineScope) -> Unit {
    constructor(activity: ActivityFavChannelList, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        activity.refreshFavorites()
    }

}
