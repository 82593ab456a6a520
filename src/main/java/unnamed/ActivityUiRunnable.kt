package unnamed

import android.app.Activity
import android.content.Intent

/**
 * A runnable posted to an activity's UI thread; [kind] picks what it does with [arg].
 * Kind 4 (MainActivityUiUpdater): a connection failure opens the connections screen with the failure as its
 * "args" (ConnectionGridActivity.handleIntentArgs shows it), as ConnectionErrorCoroutine does for the browse screens.
 */
class ActivityUiRunnable(private val kind: Int, private val activity: Activity, private val arg: Any?) : Runnable {

    override fun run() {
        when (kind) {
            4 -> activity.startActivity(Intent().apply {
                setClassName(activity, "com.quatetia.core.activities.settings.grid.ConnectionGridActivity")
                putExtra("args", arg as PortalError)
            })
        }
    }
}
