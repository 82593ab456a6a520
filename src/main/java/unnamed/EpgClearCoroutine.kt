package unnamed

import android.content.Context
import android.widget.Toast
import com.softbox.iptv.R
import kotlinx.coroutines.withContext

// Clears the portal's EPG in the background, then reports back on the main dispatcher.
suspend fun EpgClearCoroutine(context: Context, epgDataManager: EpgDataManager, portalId: Long) {
    // Shown before the IO switch, so this must be called on a looper thread.
    Toast.makeText(context, R.string.msg_start_clearing_epg, Toast.LENGTH_LONG).show()
    // Clearing runs on IO and is awaited, so the done toast follows it.
    withContext(AppDispatchers.io) { epgPortalCoroutine(epgDataManager, portalId) }
    withContext(MainDispatcher.instance) { showEpgClearedToast(context) }
}
