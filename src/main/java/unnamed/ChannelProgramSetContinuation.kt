/*
 * Positions live TV for a launch, seeking to the program's start when the arguments carry one.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ChannelProgramSetContinuation(arguments: LaunchArgs, liveTv: LiveTvFragment, channel: DBChannel) {
        arguments.program?.let {
            liveTv.handleSeekEvent(PlaybackPosition(it.start, PositionStatus.NONE, true))
        } ?: run {
            Log2.log("Current program is not set in arguments")
            // With no current program, the channel gets a null current-program flow and the
            // arguments' next program.
            liveTv.applyPrograms(channel.id, MutableStateFlow(null), MutableStateFlow(arguments.nextProgram))
        }
}
