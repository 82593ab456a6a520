package unnamed

import androidx.activity.result.ActivityResultLauncher
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * Adds a live TV channel to a favourites category (the TV page's yellow key); [launcher] opens the
 * category picker. The implementation the injector gives (LiveTvFavoriteUtils) is not in the build yet.
 */
interface FavoriteUtils {
    fun addToCategory(portalId: Long, channelId: Long, launcher: ActivityResultLauncher<AddChannelToCategoryArgs?>, channel: () -> DBChannel)
}
