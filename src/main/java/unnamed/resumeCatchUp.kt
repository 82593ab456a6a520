package unnamed

import java.time.Instant

private suspend fun resumeCatchUp(program: EpgProgram, fragment: EpgCatchUpFragment) {
    // One captured instant drives both checks, so a program cannot fall between the branches while
    // they run.
    val now = Instant.now()
    if (program.start.isAfter(now)) {
        // program hasn't started yet, open the program menu
        fragment.programMenuContract.launch(ProgramEpgMenuArgs(fragment.channel.id, program.id))
    } else if (program.isAiring(now)) {
        // program is on air, play the channel's stream unless it is already set up
        val url = fragment.channelRepository
            .getStreamSource(fragment.channel.id)
            .getStreamUrl()

        if (fragment.player.isPlaying || fragment.player.currentStream.url != url) {
            fragment.playCatchUpIfNeeded()
        } else {
            fragment.openPlayer(false)
        }
    } else {
        // program has already ended
        showLoadingAndFetch(program, fragment)
    }
}
