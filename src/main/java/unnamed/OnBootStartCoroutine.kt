/*
 * Runs bootStart with the given context on Dispatchers.IO and suspends until it finishes.
 */
package unnamed

import android.content.Context
import com.obretix.mygicaiptv.receivers.OnBootReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OnBootReceiver.startOnBoot(context: Context) {
    withContext(Dispatchers.IO) { bootStart(context) }
}
