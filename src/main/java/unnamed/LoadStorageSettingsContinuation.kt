package unnamed

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.awaitSingleOrNull

// Requests the PVR settings and applies their storage part, or null when none arrive.
internal suspend fun NewPvrScheduleActivity.loadStorageSettings() {
    val pvrManager = this.pvrManager as PvrManagerImpl
    // The request (MSG_GET_SETTINGS) whose answer the manager also keeps as its settings.
    val maybeSettings: Maybe<PvrSettings> = pvrManager.loadSettings()
    // awaitSingleOrNull suspends until the Maybe finishes. Completing empty gives null, and an
    // error is thrown here.
    val settings = maybeSettings.awaitSingleOrNull()
    if (settings != null) {
        val storageSettings = settings.storageSettings
        applyStorageSettings(storageSettings)
    } else {
        Log2.tree.log("Cannot load storage settings")
        applyStorageSettings(null)
    }
}
