/*
 * Wraps a legacy preference store and a DataStore-backed source, both built from the same context.
 * readFraction keeps only values within 0.0 to 1.0 and tries the legacy source first, then the
 * DataStore source, then 1.0. flush writes the sources in that same order.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SettingsDataStore(
    context: Context,
    fetchContext: CoroutineContext,
    sourceContext: CoroutineContext,
    serializer: SettingsSerializer,
    scopeProvider: GlobalScopeProvider,
) {
    val legacyStore: SettingsSource = LegacyPreferenceStore(context)

    val dataStore: SettingsSource = DataStoreSettingsSource(
        sourceContext,
        serializer,
        scopeProvider,
        SettingsFetcher(scopeProvider, fetchContext),
        context.preferencesStore,
    )

    /**
     * Example: a legacy value of 1.5 is out of range, so a DataStore value of 0.4 is returned; if
     * both are null or out of range, the result is 1.0.
     */
    fun readFraction(): Double {
        val legacyValue = legacyStore.read()?.toDouble()
        if (legacyValue != null && legacyValue in 0.0..1.0) {
            return legacyValue
        }

        val dataStoreValue = dataStore.read()?.toDouble()
        if (dataStoreValue != null && dataStoreValue in 0.0..1.0) {
            return dataStoreValue
        }

        return 1.0
    }

    suspend fun flush() {
        legacyStore.write()
        dataStore.write()
    }

    companion object {
        /**
         * Being in the companion, this delegate is shared by every instance and tied to an IO
         * scope whose SupervisorJob keeps one failed child from cancelling the others.
         */
        private val Context.preferencesStore by DataStoreSingleton(
            produceMigrations = ProduceMigrations,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
    }
}
