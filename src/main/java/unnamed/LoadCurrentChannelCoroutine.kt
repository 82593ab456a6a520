/*
 * Finds the current channel in history, ignoring previews, and has the fragment load it on the
 * main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCurrentChannelCoroutine(
    private val fragment: LiveTvFragment
) {

    suspend operator fun invoke() {
        val historyState = fragment.historyManager.get().getCurrent(considerPreview = false)
        // With no channel in history, -1 is passed; a missing category stops the load instead.
        val channelId = historyState?.channel?.id ?: -1L
        val category = fragment.currentCategory ?: return

        withContext(Dispatchers.Main) {
            fragment.loadCurrentChannel(category, channelId)
        }
    }

}
