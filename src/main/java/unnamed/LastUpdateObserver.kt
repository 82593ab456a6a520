/*
 * Reads favoritesUpdatedAt from the configuration and compares it with the owner's savedFocusId.
 * Only when they differ does it call onFavoritesUpdated on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun lastUpdateObserver(owner: FavoritesHost) {
    val favoritesUpdate =
        (owner.settingsRepository.get() as ConfigurationStateHolder).config.favoritesUpdatedAt
    if (favoritesUpdate != owner.savedFocusId) {
        withContext(IO) {
            owner.onFavoritesUpdated(favoritesUpdate)
        }
    }
}
