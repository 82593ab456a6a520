package unnamed

import com.valneza.launcher.settings.SettingsActivity

suspend fun runSettingsActivityCoroutine(run: SettingsBinding, activityContext: SettingsActivity) {
    // The block is tied to the STARTED lifecycle state.
    activityContext.repeatOnLifecycle(LifecycleState2.STARTED) {
        settingsStartedBlock(run, activityContext)
    }
}
