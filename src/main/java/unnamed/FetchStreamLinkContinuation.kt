/*
 * Makes one suspending pass that requests the stream, prepares the player, starts play with two
 * callbacks, then launches a channel sync in the controller's scope. A failure in any of these
 * steps leads to the same recovery: the player scope is switched and listener.onError is called.
 * Only the logging differs between the catch branches.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.fasterxml.jackson.core.JsonParseException
import java.util.concurrent.CancellationException

/**
 * Requests the stream link of a channel, prepares and starts playback.
 * On any failure the player is switched back to [PlayerSource.PLAY] and the
 * listener is notified.
 */
class FetchStreamLinkContinuation(
    private val controller: PlaybackController2,
    private val channelId: Long,
    private val serverChannelId: Long,
    private val listener: ResultCallback2,
    private val configuration: ApiConfig,
    private val channel: DBChannel,
    private val builder: StreamBuilder,
    private val request: PlaybackRequest,
    private val api: MovieRepository2,
) {
    suspend operator fun invoke() {
        try {
            val streamUrl: StreamUrl? = controller.requestStream(
                channelId, serverChannelId, false,
            )
            // A null stream ends the call quietly, with no playback, no sync launch and no
            // listener call.
            if (streamUrl == null) {
                return
            }
            val player: Player = controller.player
            controller.preparePlayback(configuration, player, channel, builder, streamUrl, listener)

            val startedCallback = controller.startRestartCallback(request, listener)
            // The started callback and the StreamLinkCallback both receive the same channel ids
            // given to requestStream.
            player.play(startedCallback, StreamLinkCallback(controller, channelId, serverChannelId))

            // The sync runs only after play was called, so a failure before this point never
            // starts it.
            CoroutineUtils.launch(
                controller.scope,
                null,
                null,
                ChannelSyncCoroutine2(api, channel, null),
                3,
            )
        } catch (e: CancellationException) {
            // Cancellation is not logged, but it still restores the PLAY scope and reports to the
            // listener.
            controller.player.switchAppScope(PlayerSource.PLAY)
            listener.onError(e)
        } catch (e: JsonParseException) {
            val msg = e.message
            // Responses starting with an "Authorization" token are expected and not logged
            if (!(msg != null && raa.i0(msg, "Unrecognized token 'Authorization'", false))) {
                Log2.logger.error(e, "Cannot get stream link")
            }
            controller.player.switchAppScope(PlayerSource.PLAY)
            listener.onError(e)
        } catch (e: Throwable) {
            Log2.logger.error(e, "Cannot get stream link")
            controller.player.switchAppScope(PlayerSource.PLAY)
            listener.onError(e)
        }
    }
}
