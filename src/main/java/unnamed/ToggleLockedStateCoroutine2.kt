/*
 * Stores a channel's new locked state in the repository, then tells the activity on the main
 * dispatcher.
 */
package unnamed

import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityToggleLockedState.toggleLockedState(portal: Long, id: Long, newLockedState: Boolean) {
    channelRepository.updateLocked(portal, id, newLockedState)
    // Runs only after updateLocked returns, so a throw there skips it.
    withContext(Dispatchers.Main) {
        onLockedStateChanged(newLockedState)
    }
}
