package unnamed

import com.quatetia.features.menu.ui.FragmentMainMenu

class MainMenuCoroutine(
    private val menu: FragmentMainMenu,
) {
    suspend fun invoke() {
        // Suspends until MainMenuBlock finishes in the Dispatchers.b context.
        CoroutineUtils.withContext(Dispatchers.b, MainMenuBlock(menu))
    }
}
