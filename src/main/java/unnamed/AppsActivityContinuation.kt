/*
 * Asks the activity's appUtils to reload, callable from a coroutine.
 */
package unnamed

import com.valneza.launcher.AppsActivity

internal suspend fun AppsActivity.loadApps() {
    appUtils.reload()
}
