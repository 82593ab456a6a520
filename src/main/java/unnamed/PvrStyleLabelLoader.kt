/*
 * Returns the string resource for the saved PVR list style. It throws if the repository is not
 * SettingsRepositoryImpl, or for any style other than GRID or LIST.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions
import com.softbox.iptv.R

suspend fun FragmentPvrOptions.pvrStyleLabel(): Int {
    val currentSettings =
        (settingsRepository as SettingsRepositoryImpl).settings
    return when (currentSettings.pvrListStyle) {
        PvrListStyle.GRID -> R.string.menu_pvr_list_style_grid_view
        PvrListStyle.LIST -> R.string.menu_pvr_list_style_list_view
        else -> error("Unknown style ${currentSettings.pvrListStyle}")
    }
}
