package unnamed

import androidx.activity.result.ActivityResultLauncher
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * The live TV favourites helper (the injector's FavoriteUtils): the category and channel repositories that its
 * one-category toggle (FastChangeCheck, still out) reads. Both calls open the channel's category dialog.
 */
class LiveTvFavoriteUtils(val categoryRepository: CategoryRepository, val channelRepository: ChannelRepository) : FavoriteUtils {
    override fun addToCategory(portalId: Long, channelId: Long, launcher: ActivityResultLauncher<AddChannelToCategoryArgs?>, channel: () -> DBChannel) =
        launcher.launch(AddChannelArgs(channelId))

    override fun toggleFavorite(portalId: Long, channelId: Long, launcher: ActivityResultLauncher<in AddChannelArgs>, onFastChange: suspend (Boolean) -> Unit) =
        launcher.launch(AddChannelArgs(channelId))
}
