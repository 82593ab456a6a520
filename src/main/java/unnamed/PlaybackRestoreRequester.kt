/*
 * Replays the given playback request on the radio with the same channel and stream and only the
 * RESTORE_PLAYBACK_PARAMS option.
 */
package unnamed

import java.util.EnumSet

class PlaybackRestoreRequester(
    private val radio: RadioController,
    private val playbackRequest: RadioPlaybackRequest,
    private val listener: StreamListener
) {
    suspend operator fun invoke() {
        // Options on the original request are replaced, not merged.
        val previousFlags = EnumSet.of(PlaybackOption.RESTORE_PLAYBACK_PARAMS)
        radio.play(
            RadioPlaybackRequest(
                playbackRequest.channelId,
                playbackRequest.stream,
                previousFlags
            ),
            listener
        )
    }
}
