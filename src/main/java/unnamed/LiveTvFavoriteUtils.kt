package unnamed

import androidx.activity.result.ActivityResultLauncher
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * The live TV favourites helper (the injector's FavoriteUtils): the category and channel repositories that its
 * one-category toggle (FastChangeCheck) reads. addToCategory opens the channel's category dialog; toggleFavorite puts
 * the channel into the portal's one user category at once, and opens the dialog when there are none or several.
 */
class LiveTvFavoriteUtils(val categoryRepository: CategoryRepository, val channelRepository: ChannelRepository) : FavoriteUtils {
    override fun addToCategory(portalId: Long, channelId: Long, launcher: ActivityResultLauncher<AddChannelToCategoryArgs?>, channel: () -> DBChannel) =
        launcher.launch(AddChannelArgs(channelId))

    override suspend fun toggleFavorite(portalId: Long, channelId: Long, launcher: ToggleFavoriteLauncher, onFastChange: suspend (Boolean) -> Unit) =
        FastChangeCheck(this, portalId, channelId, onFastChange, launcher)
}
