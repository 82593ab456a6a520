package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads whether an on/off item of a side menu page is on, and shows it on (activated) or off. */
class ItemActivationJob(private val item: View, private val isActive: suspend () -> Boolean) {
    suspend fun run() {
        val active = isActive()
        withContext(Dispatchers.Main) {
            item.isActivated = active
        }
    }
}
