/*
 * Reads the hide-empty-categories setting from the menu's portal repository, passing the menu's
 * savedTimeout, and returns it untyped.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

class FetchDelayedConfigJob(private val menu: FragmentConfigurationMenu) {
    suspend fun run(): Any? {
        val portalRepository = menu.portalRepository
        val hideEmptyCategories = portalRepository.getHideEmptyCategories(menu.savedTimeout)
        return hideEmptyCategories
    }
}
