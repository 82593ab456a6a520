package unnamed

import com.quatetia.features.menu.ui.FragmentSettingsMenu

suspend fun FragmentSettingsMenu.collectSettingsMenu() {
    // Collection is bound to the STARTED lifecycle state through settingsOptionsLoader.
    screenFlow().repeatOnLifecycle(
        LifecycleState2.STARTED,
        settingsOptionsLoader(this)
    )
}
