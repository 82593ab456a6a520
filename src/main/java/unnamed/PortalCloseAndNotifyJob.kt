/*
 * Stops app playback, optionally finishes other open activities, then logs into the resolved
 * portal API and reports the outcome through the success or error callback. Activity references
 * are copied under the tracker's lock, and activities are finished after that lock is released.
 * The callbacks are suspend functions run on the caller's coroutine.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.valneza.launcher.LauncherMainActivity
import java.lang.ref.WeakReference

data class PortalCloseAndNotifyJob(
    val launcher: PortalLauncher,
    val shouldCloseActivities: Boolean,
    val context: Context,
    val onSuccess: suspend (SuccessResult) -> Unit,
    val onError: suspend (PortalError) -> Unit
) {

    suspend fun run() {
        launcher.playerLazy.get().stopPlayback(PlayerSource.APP)
        val launchResult = launcher.apiResolver.apiOrNull
        // With no API resolved, success is reported with id 0, and no activity is closed and no
        // login attempted.
        if (launchResult == null) {
            onSuccess(SuccessResult(0L))
            return
        }
        if (shouldCloseActivities) {
            val currentActivity: Activity? = context as? Activity
            val tracker = launcher.activityTracker as AppVisibilityHandler
            // Snapshot under the list's own lock; references already cleared by the garbage
            // collector are dropped below.
            val existingActivities: List<WeakReference<Activity>> = synchronized(tracker.activities) {
                tracker.activities.toList()
            }
            val activities = mutableListOf<Activity>()
            for (weakReference: WeakReference<Activity> in existingActivities) {
                val activity = weakReference.get()
                if (activity != null) {
                    activities.add(activity)
                }
            }

            // Keep the launcher and the calling activity open
            for (activity: Activity in activities) {
                // Compares exact classes, so the launcher activity survives; the caller is kept
                // only when the given context is itself an Activity.
                if ((LauncherMainActivity::class.java != activity::class.java)
                    && (currentActivity == null || currentActivity != activity)
                ) {
                    activity.finish()
                }
            }
        }
        val portalId = (launchResult as PortalApi).portal.id
        try {
            launchResult.login()
            onSuccess(SuccessResult(portalId))
        } catch (e: Throwable) {
            onError(PortalError(e))
        }
    }
}
