/*
 * Gets the activity's lazily provided ServerMessagesHandler and attaches it to that activity.
 */
package unnamed

import com.obretix.mygicaiptv.MainActivity

class ServerMessagesStarter(
    private val activity: MainActivity,
) {
    suspend fun start() {
        val handler = activity.serverMessagesHandlerLazy.get() as ServerMessagesHandler
        handler.attach(activity)
    }
}
