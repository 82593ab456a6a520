package unnamed

import android.app.Activity
import android.content.Intent
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ToggleLockedStateResult

// Returns the channel's new locked state to the caller and closes the screen.
suspend fun ToggleLockedStateResultCoroutine(state: ActivityToggleLockedState, locked: Boolean) {
    val intent = Intent()
    val extra = state.channelModel.id
    // The caller reads the channel id and new state under "result".
    intent.putExtra("result", ToggleLockedStateResult(extra, locked))
    // Set before finish so the caller receives this result.
    state.setResult(Activity.RESULT_OK, intent)
    state.finish()
}
