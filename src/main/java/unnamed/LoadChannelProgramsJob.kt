/*
 * Loads one channel's programs for a time window from the EPG data manager. It marks each program
 * with whether it has a reminder or a scheduled recording. The result is wrapped in a
 * ProgramRange, or is null when nothing came back.
 */
package unnamed

import com.quatetia.features.epg.ui.grid.EpgGridModern

import java.time.Instant

class LoadChannelProgramsJob(private val watchWindow: EpgGridModern, private val channel: EpgChannel, private val timeWindow: TimeWindow) {
    suspend fun run(): ProgramRange? {
        val epgDataManager1 = watchWindow.epgDataManager
        val channelDetails = ChannelDetails(
            channel.channelId,
            channel.metadata,
            channel.channel.getName(),
            channel.channel.epgId
        )
        val from = timeWindow.start
        val to = timeWindow.end
        // Both window bounds must be real instants; MIN, EPOCH or MAX throws
        // IllegalArgumentException before any fetch.
        require(from != Instant.MIN && from != Instant.EPOCH && from != Instant.MAX)
        require(to != Instant.MIN && to != Instant.EPOCH && to != Instant.MAX)
        // The end bound is made inclusive by stepping back one second, so a 10:00 to 11:00 window
        // asks for 10:00:00 through 10:59:59.
        val channelEpgData = epgDataManager1.fetch(
            EpgRequest2(
                channelDetails,
                from,
                to.minusSeconds(1L),
                100
            )
        )?.programs?.map { program ->
            val hasReminder = watchWindow.hasReminder(channel.channelId, program)
            val hasScheduledRecording = watchWindow.hasScheduledRecording(channel.channelId, program)
            ProgramItemState(program, hasReminder, hasScheduledRecording)
        }
        // Null when the fetch or its program list is null.
        return channelEpgData?.let { ProgramRange(it) }
    }
}
