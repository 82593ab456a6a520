package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu
import kotlinx.coroutines.withContext

// Writes the toggled value together with the saved timeout on the settings store's own context.
internal suspend fun FragmentConfigurationMenu.toggleConfigurationMenu(enable: Boolean) {
    val repository = getPortalRepository()
    val timeout = savedTimeout
    // Only a PortalRepositoryImpl works here; any other repository type throws ClassCastException.
    val store = (repository as PortalRepositoryImpl).settingsStore
    withContext(store.context, PortalSettingsWrite(store, enable, timeout, 3))
}
