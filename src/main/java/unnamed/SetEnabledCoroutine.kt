/*
 * Stores the enabled flag as the live TV seeking setting.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentConfigurationMenu

fun FragmentConfigurationMenu.setEnabled(enabled: Boolean) {
        (settingsRepository as SettingsRepositoryImpl).setLiveTvSeeking(enabled)
    }
