package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

// Reads the one_button_pvr flag of the current portal.
internal suspend fun FragmentConfigurationMenu.queryOneButtonPvr() : Boolean =
    (portalRepository as PortalDao).dao.getFlag("one_button_pvr", savedTimeout)
