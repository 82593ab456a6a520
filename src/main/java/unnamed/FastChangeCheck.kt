/*
 * Updates a channel's favorite state in the portal's user category when exactly one such category
 * exists. Otherwise it launches the channel task on the main thread with the channel id instead.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FastChangeCheck(presenter: LiveTvFavoriteUtils, portal: Long, channel: Long, onFastChange: suspend (Boolean) -> Unit, launcher: ToggleFavoriteLauncher) {
    val categories = presenter.categoryRepository.loadCategories(portal, 1, CategorySubtype.USER)
    if (categories.size != 1) {
        withContext(Dispatchers.Main) {
            ChannelLaunchTask(launcher, channel)
        }
        return
    }
    val categoryId = categories.first().id
    val manager = presenter.channelRepository
    // The update runs on the IO dispatcher, and a null result reaches the callback as false.
    val isFavoriteNow = withContext(Dispatchers.IO) {
        (manager as ChannelRepositoryImpl).setFavoriteById(categoryId, channel)
    }
    onFastChange(isFavoriteNow == true)
}
