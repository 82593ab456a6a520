/*
 * Launches playback through the controller with a copy of the given request. Whatever options the
 * request carried are replaced by the restore-params and show-error options. A null listener is
 * replaced by a stub callback.
 */
package unnamed

import java.util.EnumSet

class PlaybackRequestTask(
    private val controller: PlaybackController2,
    private val playbackRequest: PlaybackRequest,
    private val listener: ResultCallback2?
) {
    suspend fun run() {
        Log2.v("Launching playback")
        controller.launchPlayback(
            playbackRequest.run {
                // Every field except the options is passed through unchanged into a new request
                // object.
                PlaybackRequest(
                    id,
                    category,
                    channel,
                    streamUrl,
                    recordingRequest,
                    EnumSet.of(
                        //force player restore
                        PlaybackOption.RESTORE_PLAYBACK_PARAMS,
                        //allow error message
                        PlaybackOption.SHOW_ERROR_MESSAGE
                    )
                )
            },
            callback = listener ?: ResultCallbackStub(),
        )
    }
}
