package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the crash reporter (firebase-crashlytics, not served): keeps the custom keys and the
 * collection switch (persisted like the real one under "firebase_crashlytics_collection_enabled") and
 * sends nothing anywhere.
 */
class CrashReporter private constructor() {
    private val customKeys = ConcurrentHashMap<String, String>()
    val core = Core()

    fun setCustomKey(key: String, value: String?) {
        customKeys[key] = value ?: ""
    }

    fun customKeys(): Map<String, String> = HashMap(customKeys)

    class Core {
        val collectionArbiter = CollectionArbiter()
    }

    /** Whether crash reports are collected: set in code, or read from the saved flag. */
    class CollectionArbiter {
        val app: Any = CoreApp.getInstance()
        val preferences: Any = CoreApp.getInstance().context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val taskLock = Any()
        var fromManifest = true
        var collectionEnabled: Boolean? = null
        var taskResolved = false
        var enabledTask: Any = TaskSource()

        fun readCollectionFlag(context: Context): Boolean? {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            return if (prefs.contains(KEY)) prefs.getBoolean(KEY, true) else null
        }

        fun isCollectionEnabled(): Boolean = collectionEnabled ?: (preferences as SharedPreferences).getBoolean(KEY, true)
    }

    companion object {
        private const val PREFS = "com.google.firebase.crashlytics"
        private const val KEY = "firebase_crashlytics_collection_enabled"
        private val shared by lazy { CrashReporter() }

        @JvmStatic
        fun getInstance(): CrashReporter = shared
    }
}
