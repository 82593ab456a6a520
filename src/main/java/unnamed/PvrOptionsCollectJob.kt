package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

class PvrOptionsCollectJob(private val options: FragmentPvrOptions) : suspend () -> String {
    /**
     * Returns whatever findSelectedName yields for the stored download storage.
     */
    override suspend fun invoke(): String {
        return options.findSelectedName((options.settingsRepository as SettingsRepositoryImpl).settings.downloadStorage) {
            it.valid
        }
    }
}
