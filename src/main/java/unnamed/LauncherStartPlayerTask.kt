/*
 * Logs, then gets the activity's lazily provided player and launches it from APP.
 */
package unnamed

import com.valneza.launcher.LauncherMainActivity

class LauncherStartPlayerTask(
    private val activity: LauncherMainActivity
) {

    suspend fun run() {
        Log2.v("Launching player")
        activity.playerLazy.get().launch(PlayerSource.APP)
    }
}
