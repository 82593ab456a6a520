package unnamed

import java.time.Instant

internal suspend fun resumeCatchUp(program: EpgProgram, fragment: EpgCatchUpFragment) {
    // One captured instant drives both checks, so a program cannot fall between the branches while
    // they run.
    val now = Instant.now()
    if (program.start.isAfter(now)) {
        // program hasn't started yet, open the program menu
        fragment.programMenuContract.launch(ProgramEpgMenuArgs(fragment.channel.id, program.id))
    } else if (program.isAiring(now)) {
        // program is on air, play the channel's stream unless it is already set up
        val url = fragment.channelRepository
            .getChannelById(fragment.channel.id)?.streamUrl?.url

        if (!fragment.player.isPlaying() || fragment.player.getPlayRequest().uri?.toString() != url) {
            fragment.playCatchUpIfNeeded()
        } else {
            fragment.openPlayer(false)
        }
    } else {
        // program has already ended
        EpgCatchUpFragment.showLoadingAndFetch(program, fragment)
    }
}
