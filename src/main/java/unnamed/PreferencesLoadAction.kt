package unnamed

import kotlinx.coroutines.flow.first

class PreferencesLoadAction(
    private val store: PreferencesStore
) {

    suspend fun run() {
        // Takes only the first emitted snapshot. Later changes to the data store are not passed
        // on.
        val preferences = store.dataStore.data.first()
        // Hand over a frozen copy of the loaded preferences
        store.updatePreferences(preferences.toPreferences())
    }
}
