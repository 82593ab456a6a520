package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lock dialog's buttons: 0 (secondary) closes it unchanged, 1 (primary) switches the channel's
 * lock in its portal and returns the new state.
 */
class ToggleClickListener(private val activity: ActivityToggleLockedState, private val button: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.lifecycleScope.launch {
            if (button == 0) {
                activity.toggleLockedState()
            } else {
                val channel = activity.channelModel
                val portalId = withContext(Dispatchers.IO) {
                    activity.channelRepository.getChannelById(channel.id)?.getPortalId()
                } ?: return@launch
                withContext(Dispatchers.IO) {
                    activity.toggleLockedState(portalId, channel.id, !channel.locked)
                }
            }
        }
    }
}
