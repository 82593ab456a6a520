package unnamed

import androidx.activity.result.ActivityResultLauncher
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * Adds a live TV channel to a favourites category (the TV page's yellow key, the launcher's favourite menu);
 * [launcher] opens the category picker. The injector gives LiveTvFavoriteUtils.
 */
interface FavoriteUtils {
    fun addToCategory(portalId: Long, channelId: Long, launcher: ActivityResultLauncher<AddChannelToCategoryArgs?>, channel: () -> DBChannel)

    suspend fun toggleFavorite(portalId: Long, channelId: Long, launcher: ToggleFavoriteLauncher, onFastChange: suspend (Boolean) -> Unit)
}
