package unnamed

import java.time.ZoneId
import java.util.EnumSet

interface ComponentSettings {

    fun release()

    fun setTimeZone(zoneId: ZoneId?) {
    }

    fun getFeatures(): EnumSet<EpgProviderFeatures>

    /**
     * By default this reports available and returns TRUE without suspending.
     */
    suspend fun checkAvailable(): Boolean {
        Log2.javaClass
        return true
    }

    /** Drops what the provider has loaded; nothing by default. */
    fun reset() {
    }

    /** Loads the provider's whole guide; a provider without one has nothing to load. */
    suspend fun load(): Boolean = true
}
