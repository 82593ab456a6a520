package unnamed

import java.time.Duration
import java.time.Instant

/**
 * Requests a new stream for [command] and applies it to the player with the
 * offset of the current playback position.
 */
class PlaybackPositionUpdater(
    private val streamPlaybackManager: StreamPlaybackManager,
    private val command: CatchUpRequest,
) {
    suspend operator fun invoke() {
        // The position is read before the request, so the offset reflects where playback was.
        val playerInfo = streamPlaybackManager.player.position
        val streamUrl = streamPlaybackManager.requestStream(command)
        if (streamUrl != null) {
            val player = streamPlaybackManager.player
            val currentRequest = player.currentPlayRequest()
            val request = StreamMapper.toSource(streamUrl, null)
            // Offset is position minus programme start: start 10:00, position 10:05 gives five
            // minutes.
            val duration = Duration.between(
                streamUrl.programInfo().startTime(),
                Instant.ofEpochMilli(playerInfo.epochMillis()),
            )
            player.updatePlayRequest(
                PlayRequest.copyWith(currentRequest, null, request, null, null, duration, null, 16365),
            )
        }
    }
}
