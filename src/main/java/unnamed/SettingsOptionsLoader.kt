/*
 * Builds the settings menu options from whether a portal API is present and whether the
 * server-settings feature is enabled, then sets them on the binding.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentSettingsMenu

internal class SettingsOptionsLoader(
    private val menu: FragmentSettingsMenu
) {

    suspend fun load() {
        val hasPortal   = menu.api.apiOrNull != null
        val features    = menu.menuActions.get()
        val options     = SettingsOptions(hasPortal, features.isEnabled(DeviceFeature.FEATURE_SERVER_SETTINGS))

        menu.binding.setOptions(options)
    }
}
