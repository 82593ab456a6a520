/*
 * Loads the catch-up list for position, passing the program's time only for an archived program,
 * else Instant.MAX.
 */
package unnamed

import java.time.Instant

suspend fun programPositionCoroutine(currentProgram: ProgramItem?, fragment: LiveTvFragment, position: Instant) {
    if (currentProgram != null && currentProgram.hasArchive) {
        LiveTvFragment.loadCatchUpList(fragment, currentProgram.time ?: Instant.MAX, position)
    } else {
        LiveTvFragment.loadCatchUpList(fragment, Instant.MAX, position)
    }
}
