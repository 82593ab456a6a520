package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

class PvrOptionsCoroutine(
    private val fragment: FragmentPvrOptions,
) : suspend (Boolean) -> Unit {
    /**
     * Stores whether timeshift is on. Throws ClassCastException unless the repository is the settings row's.
     */
    override suspend fun invoke(enabled: Boolean) {
        (fragment.settingsRepository as SettingsRepositoryImpl).setTimeshiftEnabled(enabled)
    }
}
