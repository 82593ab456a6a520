package unnamed

import androidx.lifecycle.lifecycleScope
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import kotlinx.coroutines.launch

/** The lock dialog's answer to a refused or canceled password: the dialog closes unchanged. */
class ToggleLockedStateCallback(private val activity: ActivityToggleLockedState) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (!allowed) {
            activity.lifecycleScope.launch { activity.toggleLockedState() }
        }
    }
}
