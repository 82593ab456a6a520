package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

// Reads the one_button_pvr flag of the current portal.
private suspend fun FragmentConfigurationMenu.queryOneButtonPvr() : Boolean =
    repository.getOneButtonPvr(portalId)
