/*
 * Binds the activity's playback target to the controller its provider returns, cast to
 * PlaybackController2.
 */
package unnamed

import com.obretix.mygicaiptv.MainActivity

class MainActivityCoroutine(
    private val activity: MainActivity,
    ) {
    suspend fun run() {
        (activity.controllerProvider().get() as PlaybackController2).bind(activity.playbackTarget())
    }
}
