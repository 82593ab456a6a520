package unnamed

import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.features.menu.ui.FragmentSettingsMenu

/**
 * Loads the settings options each time the view lifecycle reaches the given state, and cancels the
 * load when it falls below that state.
 */
suspend fun FragmentSettingsMenu.collectSettingsMenu() {
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState2.STARTED) {
        SettingsOptionsLoader(this@collectSettingsMenu).load()
    }
}
