/*
 * Builds a ConfigRequestCall from the portal DAO's database, the toggle value and the fragment's
 * saved timeout, and executes it on the DAO's own dispatcher.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

class ConfigurationMenuToggleHandler(private val menu: FragmentConfigurationMenu) {
    suspend fun handle(enabled: Boolean) {
        val portalRepository = menu.portalRepository
        val savedTimeout = menu.savedTimeout
        val dao = portalRepository as PortalDao
        val database = dao.dao
        val request = ConfigRequestCall(database, enabled, savedTimeout, 0)
        CoroutineUtils.execute<Unit>(dao.dispatcher, request)
    }
}
