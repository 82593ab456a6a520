package unnamed

import java.util.EnumSet

class PlaybackRestoreRequester(
    private val radio: RadioController,
    private val playbackRequest: PlaybackRequest,
    private val listener: PlaybackListener
) {
    suspend operator fun invoke() {
        // Only RESTORE_PLAYBACK_PARAMS is set; the original request's flags are not carried over.
        val previousFlags = EnumSet.of(PlaybackFlag.RESTORE_PLAYBACK_PARAMS)
        radio.play(
            PlaybackRequest(
                playbackRequest.channelId,
                playbackRequest.metadata,
                playbackRequest.extras,
                previousFlags
            ),
            listener
        )
    }
}
