package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

class PvrOptionsCoroutine(
    private val fragment: FragmentPvrOptions,
) {
    /**
     * Throws ClassCastException unless the repository is a PvrSettingsRepository.
     */
    suspend fun invoke(enabled: Boolean) {
        (fragment.settingsRepository as PvrSettingsRepository).setEnabled(enabled)
    }
}
