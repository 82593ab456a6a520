/*
 * Hands a PortalError to MainActivity's UI thread as an ActivityUiRunnable.
 */
package unnamed

import com.obretix.mygicaiptv.MainActivity

class MainActivityUiUpdater(private val activity: MainActivity) {

    suspend fun update(state: PortalError) {
        activity.runOnUiThread(ActivityUiRunnable(4, activity, state))
    }
}
