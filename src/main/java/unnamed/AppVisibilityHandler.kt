package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * The app's activity tracker: the application registers it for its activities' lifecycle. It keeps the
 * live activities (weakly, oldest first; read and changed under the list's lock) for the screens that
 * look for one or close them, and whether an activity of the app is on screen.
 */
class AppVisibilityHandler : Application.ActivityLifecycleCallbacks {
    @JvmField
    val activities: MutableList<WeakReference<Activity>> = ArrayList()

    @JvmField
    @Volatile
    var foreground = false

    private var startedCount = 0

    /** The player, stopped once the app's last activity is gone; set by the dependency graph. */
    lateinit var playerLazy: Lazy<*>

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) {
            activities.add(WeakReference(activity))
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        foreground = true
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
        }
        // Once the last activity is gone the app is in the background and the player stops (TaskRunnable2 kind 14).
        Handler(Looper.getMainLooper()).post(TaskRunnable2(this, 14))
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        foreground = startedCount > 0
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
