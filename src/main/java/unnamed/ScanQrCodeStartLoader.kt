package unnamed

import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The QR screen's start: the settings web server runs for the screen while it is shown (onStop lets it go). */
class ScanQrCodeStartLoader(
    private val activity: ScanQrCodeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { activity.remoteConfigServer.start(activity) }
    }
}
