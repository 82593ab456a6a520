/*
 * Toggles a PVR recording for the program selected in the catch-up fragment's list. It returns
 * quietly when nothing is selected or the program has ended. It throws when the portal settings or
 * the channel EPG entry are missing. It removes any existing task found for the channel id, and
 * otherwise builds and schedules a new recording task.
 */
package unnamed

import com.quatetia.common.PvrManagerImpl
import java.time.Instant

class PvrRecordingSyncTask(
    private val fragment: EpgCatchUpFragment
) {

    suspend fun run() {
        val programList = fragment.programList
        val activeProgram = programList.currentProgramOrNull ?: return
        
        val program = activeProgram.program
        val now = Instant.now()
        
        // Only programs that have not ended yet can be recorded
        if (!program.end.isAfter(now)) {
            return
        }
        
        val portalApi = fragment.api
        val apiManager = portalApi.apiOrNull
        val baseApi = apiManager as BaseApiManager?
        val settings = baseApi?.settings ?: throw IllegalStateException("Portal not loaded")
        
        val epgManager = fragment.epgDataManager
        
        val channel = fragment.channel
        val channelResult = epgManager.fetchChannelEpg(channel.id, program.id)
            ?: throw IllegalStateException("Cannot find channel ${ProgramId.formatValue(program.id)}")
            
        val channelId = channelResult.id
        
        val pvrSettings = fragment.pvrManager as PvrManagerImpl
        val existingTask = pvrSettings.findTask(channelId)
        
        // An existing recording is toggled off
        if (existingTask != null) {
            pvrSettings.removeSchedule(existingTask.getId())
            return
        }
        
        val recordingTaskInfo = PvrData(settings, channel, program)
        val taskFactory = RecordingTaskFactory
        
        val scheduledTask = taskFactory.scheduleRecording(epgManager, recordingTaskInfo)
        pvrSettings.schedule(scheduledTask)
    }
}
