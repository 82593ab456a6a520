/*
 * Shows a short toast built from NO_FLAGS on the main dispatcher, since toasts need the UI thread.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StreamPlaybackManager.loadEpg(context: Context) {
    withContext(Dispatchers.Main) {
        Toast.makeText(context, NO_FLAGS, 0).show()
    }
}
