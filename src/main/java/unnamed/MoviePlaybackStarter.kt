/*
 * Restarts movie playback on the activity's player: it emits a STOPPED state, picks a player id,
 * and switches an ExoPlayerWrapper to it for VOD. It then reattaches the activity and turns
 * progress updates back on.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

class MoviePlaybackStarter(
    private val streamUrlResult: StreamUrl,
    private val activity: MoviePlaybackActivity,
    private val playbackPosition: Long
) {

    operator fun invoke() {
        activity.player.emitState(PlayerStateInfo(PlayerState.STOPPED, PlayerSource.APP, PlayerError.NO_ERROR))

        var playerId = PlayerId.EXO

        // A positive resume position forces the EXO id; at position 0 the wrapper chooses the id
        // for VOD.
        val startFromNativePlayer = playbackPosition > 0L

        if (activity.player is ExoPlayerWrapper) {
            playerId = if (startFromNativePlayer)
                PlayerId.EXO
            else
                (activity.player as ExoPlayerWrapper).resolvePlayerId(StreamType.VOD)
        }

        // Only ExoPlayerWrapper players are switched and reattached; other players just get the
        // STOPPED state and progress updates.
        if (activity.player is ExoPlayerWrapper) {
            val interfaceExo = activity.player as ExoPlayerWrapper
            interfaceExo.switchPlayer(
                playerId,
                StreamType.VOD,
                ChangePlayerFlags.defaults()
            )
            activity.player.attachActivity(activity, true)
            activity.player.onStateReasonChanged(PlayerSource.APP)
        }
        activity.setProgressUpdates(true)
    }

}
