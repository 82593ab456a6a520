/*
 * Acts on an EPG channel selection by comparing its program's times with now.
 */
package unnamed

import java.time.Instant

private suspend inline fun ProgramBundleCheckContinuation(programBundle: ChannelEpgState, now: Instant, fragment: EpgFragment, channel: EpgChannel) {
        programBundle.program?.let { entry ->
            val program = entry.epgProgram
            // A finished program loads the channel's programs, and a future one opens the program
            // menu. A running program, or no program at all, tunes to the channel.
            when {
                program.end.isBefore(now) -> fragment.loadChannelPrograms(channel, program)
                program.start.isAfter(now) -> fragment.programMenuContract.launch(
                    ProgramEpgMenuArgs(programBundle.channel.channelId, program.program))
                else -> fragment.tuneToChannel(channel, true)
            }
        }
            ?: run {
                fragment.tuneToChannel(channel, true)
            }
}
