/*
 * Answers whether the portal whose id is stored in settings uses per-category numbering. It casts
 * the fragment's two repositories to their concrete types to do so.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentChannelRenumbering

class ChannelRenumberingLoader(private val renumbering: FragmentChannelRenumbering) {
    suspend fun load(): Boolean {
        val portalRepository = renumbering.portalRepository
        val settingsRepository = renumbering.settingsRepository
        val portalId = (settingsRepository as SettingsRepositoryImpl).settings.portalId
        return (portalRepository as PortalDao).isPerCategoryNumbering(portalId)
    }
}
