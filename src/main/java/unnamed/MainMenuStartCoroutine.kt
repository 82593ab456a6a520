/*
 * Runs MainMenuCoroutine each time the menu's view lifecycle reaches STARTED, and cancels it when
 * the lifecycle drops below STARTED.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.features.menu.ui.FragmentMainMenu

class MainMenuStartCoroutine(
    private val menu: FragmentMainMenu,
) {
    suspend fun run() {
        menu.viewLifecycleOwner.repeatOnLifecycle(LifecycleState2.STARTED) { MainMenuCoroutine(menu).invoke() }
    }
}
