package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for performance monitoring (firebase-perf, not served): its collection switch and the
 * device cache it is saved in ("isEnabled"); it records no trace.
 */
class PerfMonitoring private constructor() {
    val config = Config()
    @Volatile
    var collectionEnabled: Boolean? = null

    class Config {
        val deviceCache = DeviceCache()

        fun isDeactivated(): Boolean = false

        /** The saved switch, or null when none is saved. */
        fun isEnabledInSettings(): Boolean? =
            if (deviceCache.preferences.contains("isEnabled")) deviceCache.preferences.getBoolean("isEnabled", true) else null
    }

    class DeviceCache {
        val preferences: SharedPreferences by lazy {
            CoreApp.getInstance().context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
        }

        fun setValue(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    companion object {
        @JvmStatic
        val instance by lazy { PerfMonitoring() }
    }
}
