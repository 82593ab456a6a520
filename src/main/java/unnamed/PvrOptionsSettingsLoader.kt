package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

class PvrOptionsSettingsLoader(private val fragment: FragmentPvrOptions) {

    /**
     * Reads pvrSettings from the repository's current state. Nothing here suspends.
     */
    suspend fun load(): Any? {
        val repo = fragment.getSettingsRepository() as SettingsRepositoryImpl
        return repo.state.pvrSettings
    }
}
