package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lock dialog's buttons: 0 (OK, btn_yes) switches the channel's lock in its portal and returns
 * the new state, 1 (cancel, btn_no) closes it unchanged.
 */
class ToggleClickListener(private val activity: ActivityToggleLockedState, private val button: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.lifecycleScope.launch {
            if (button == 1) {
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
