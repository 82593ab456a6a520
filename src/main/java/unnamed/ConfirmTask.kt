package unnamed

import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The lock dialog's OK (OwnerClickListener mode 0, launched on IO): switches the channel's lock in
 * its portal and returns the new state. A channel no longer stored leaves the dialog open.
 */
class ConfirmTask(
    private val activity: ActivityToggleLockedState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = activity.channelModel
        val portalId = activity.channelRepository.getChannelById(channel.id)?.getPortalId() ?: return
        activity.toggleLockedState(portalId, channel.id, !channel.locked)
    }
}
