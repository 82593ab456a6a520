/*
 * Runs EpgFlagUpdateCoroutine on the store's dispatcher, passing the saved timeout.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu
import kotlinx.coroutines.withContext

internal suspend fun FragmentConfigurationMenu.collectEpgFlag(enabled: Boolean) {
    // Throws ClassCastException unless portalRepository is a PortalDao.
    val settingsStore = portalRepository as PortalDao
    withContext(settingsStore.dispatcher) {
        EpgFlagUpdateCoroutine(settingsStore, enabled, savedTimeout)
    }
}
