package unnamed

import com.quatetia.features.livetv.favorites.ActivityFavChannelList

class FavChannelListLoader(private val activity: ActivityFavChannelList) {

    /**
     * The activity does the whole reload, and nothing is returned.
     */
    suspend fun load() {
        activity.refreshFavorites()
    }

}
