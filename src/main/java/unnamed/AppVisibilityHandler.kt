package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Whether the app is on screen: the application registers it for its activities' lifecycle; the app is
 * visible while one of its activities is started and not yet stopped.
 */
class AppVisibilityHandler : Application.ActivityLifecycleCallbacks {
    @Volatile
    private var startedActivities = 0

    val isVisible: Boolean
        get() = startedActivities > 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
