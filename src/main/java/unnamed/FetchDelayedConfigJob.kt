package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

class FetchDelayedConfigJob(private val menu: FragmentConfigurationMenu) {
    suspend fun run(): Any? {
        val portalRepository = menu.portalRepository
        // Throws ClassCastException if the repository is not a PortalRepositoryImpl.
        val hideEmptyCategories = (portalRepository as PortalRepositoryImpl).getHideEmptyCategories(menu.savedTimeout)
        return hideEmptyCategories
    }
}
