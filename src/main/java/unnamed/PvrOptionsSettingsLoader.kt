package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

/** Whether timeshift is on (the PVR options page's timeshift item). */
class PvrOptionsSettingsLoader(private val fragment: FragmentPvrOptions) : suspend () -> Boolean {

    /**
     * Reads the timeshift setting from the repository's settings row. Nothing here suspends.
     */
    override suspend fun invoke(): Boolean {
        val repo = fragment.settingsRepository as SettingsRepositoryImpl
        return repo.settings.timeshiftEnabled
    }
}
