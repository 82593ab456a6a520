/*
 * Handles a record request for the current live channel. It stops when the device lacks PVR
 * support or no channel is playing, and opens the cancel flow if a task for the channel already
 * exists. Otherwise it builds schedule data from the portal, the channel and the current EPG
 * entry. Missing or unverified settings send that data to the portal password step on the main
 * thread, while verified ones schedule the recording directly.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Optional

suspend fun PvrScheduleCoroutine(presenter: LiveTvFragment) {
    var pvrSupported = 0
    val manager = presenter.getApi().getDevice()

    // A null device leaves pvrSupported at 0, so the function returns.
    if (manager != null) {
        pvrSupported = if (manager.supportsFeature(Feature.FEATURE_PVR)) 1 else 0
    }

    if (pvrSupported == 0) return
    val channnel = presenter.currentChannel
        ?: return
    val m = presenter.pvrManager

    val channelId = channnel.id

    // Check existing recordings
    val existingData = Optional.ofNullable(m.tasks.value)
    val taskOptional = existingData.flatMap(FindTaskForChannel(channelId, 1))

    // Recording exists for this channel already
    if (taskOptional.isPresent) {
        val task = taskOptional.get()
        val count = task.id

        val cancelRecordingIntent = cancelRecording(count)
        presenter.changeOrCancelPvrLauncher.launch(cancelRecordingIntent)
        return
    }

    val epgProgram = presenter.epgState.current?.epgEntry

    val portalRepository = presenter.portalRepository

    val portal = portalRepository.get(presenter.portalId)
    if (portal == null) {
        Log2.log("Portal not found: %d", presenter.portalId)
        return
    }

    // Start recording
    val taskData = fromScheduleData(PvrData(portal, channnel, epgProgram))
    val recSettings = presenter.settings
    if (recSettings == null || !recSettings.isVerified) {
        withContext(Dispatchers.Main) {
            PortalPasswordSubmitter(presenter, taskData)
        }
        return
    }

    scheduleRecording(presenter, epgProgram, taskData)
}
