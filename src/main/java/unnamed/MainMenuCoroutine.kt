package unnamed

import com.quatetia.features.menu.ui.FragmentMainMenu

class MainMenuCoroutine(
    private val menu: FragmentMainMenu,
) {
    suspend fun invoke() {
        // Suspends until MainMenuBlock finishes on the IO dispatcher.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { MainMenuBlock(menu)() }
    }
}
