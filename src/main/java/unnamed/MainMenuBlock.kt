package unnamed

import com.quatetia.features.menu.ui.FragmentMainMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the main page's items: the content items only with a connection in use, each when the
 * configuration and the connection's API allow its feature.
 */
class MainMenuBlock(private val menu: FragmentMainMenu) {
    suspend operator fun invoke() {
        val api = menu.menuRouter.apiOrNull
        val shown = { feature: DeviceFeature -> api != null && menu.isFeatureEnabled(api, feature) }
        val options = MenuOptions(
            api != null,
            shown(DeviceFeature.FEATURE_LIVE_TV),
            shown(DeviceFeature.FEATURE_VOD),
            shown(DeviceFeature.FEATURE_TV_SERIES),
            shown(DeviceFeature.FEATURE_EPG),
            shown(DeviceFeature.FEATURE_RADIO),
            shown(DeviceFeature.FEATURE_PVR),
        )
        withContext(Dispatchers.Main) {
            menu.binding.setOptions(options)
            menu.binding.executePendingBindings()
        }
    }
}
