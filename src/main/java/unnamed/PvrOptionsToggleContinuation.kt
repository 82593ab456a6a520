package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions

/** The PVR options page's timeshift-always-on item: stores its new state. */
fun PvrOptionsToggleContinuation(fragment: FragmentPvrOptions): suspend (Boolean) -> Unit = { runPvrOptionsToggle(fragment, it) }

internal fun runPvrOptionsToggle(fragment: FragmentPvrOptions, checked: Boolean) {
    val repo = fragment.settingsRepository as SettingsRepositoryImpl
    // The checked state is written directly as the timeshift-always-on setting.
    repo.setTimeshiftAlwaysEnabled(checked)
}
