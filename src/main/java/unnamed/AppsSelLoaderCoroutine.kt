/*
 * Reloads the activity's app list by delegating to appUtils.reload.
 */
package unnamed

import com.valneza.launcher.AppsSelActivity

suspend fun AppsSelActivity.loadApps() {
        appUtils.reload()
    }
