package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

internal fun runPvrOptionsToggle(fragment: FragmentPvrOptions, checked: Boolean) {
    val repo = fragment.settingsRepository as SettingsRepositoryImpl
    // The checked state is written directly as the timeshift setting.
    repo.setTimeshiftEnabled(checked)
}
