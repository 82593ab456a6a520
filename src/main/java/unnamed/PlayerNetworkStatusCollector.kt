/*
 * Handles network availability changes for a player: when the network becomes available it may
 * resume playback, and it then passes every status on to the optional callback.
 */
package unnamed

import io.reactivex.rxjava3.subjects.BehaviorSubject

data class PlayerNetworkStatusCollector(
    val player: Player,
    val onNetworkStatusChanged: (suspend (Availability) -> Unit)?
) {
    constructor(player: Player, onNetworkStatusChanged: (suspend (Availability) -> Unit)?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(player, onNetworkStatusChanged)

    suspend fun collect(status: Availability) {
        when (status) {
            Availability.Available -> {
                val lastRef: PlayerStateInfo? = (player.getStateSubject() as BehaviorSubject<PlayerStateInfo>).value
                val resumePlaying: Boolean = player.isAutoResumeEnabled()
                // A subject with no value yet gives null, so resuming needs a stored state that is
                // resumable plus auto-resume being enabled.
                if (lastRef != null && PlayerStateUtils.isResumable(lastRef) && resumePlaying) {
                    player.resume()
                }
            }
            else -> {}
        }

        // Skipped only when no callback was given.
        onNetworkStatusChanged?.invoke(status)
    }
}
