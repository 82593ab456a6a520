package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

class PvrOptionsCollectJob(private val options: FragmentPvrOptions) {
    /**
     * Returns whatever findSelectedName yields for the stored timeshift storage, which may be
     * null.
     */
    fun load(): Int? {
        return options.findSelectedName(options.settingsRepository.settings.timeshiftStorage) {
            it.timeshiftStorage
        }
    }
}
