package unnamed

import android.content.Context

/**
 * Stand-in for the telemetry core app (firebase-common's FirebaseApp as the crash and performance
 * reporters use it; those reporters are not served): one per process, on the application's context,
 * holding the reporters' components. No Google service is behind it.
 */
class CoreApp private constructor(private val appContext: Context?) {
    /** The application's context (the real core is made on it at the process's start). */
    val context: Context
        get() = checkNotNull(appContext) { "No application context" }

    @Volatile
    private var deleted = false

    /** The reporters' components, looked up by their class. */
    val components = Components()

    fun checkNotDeleted() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    class Components {
        fun get(type: Class<*>): Any = when (type) {
            PerfMonitoring::class.java -> PerfMonitoring.instance
            CrashReporter::class.java -> CrashReporter.getInstance()
            else -> throw IllegalArgumentException("No component $type")
        }
    }

    companion object {
        private val shared: CoreApp by lazy { CoreApp(currentApplication()) }

        @JvmStatic
        fun getInstance(): CoreApp = shared

        /** The process's application, as the real core's start-up provider gets it from Android. */
        private fun currentApplication(): Context? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
