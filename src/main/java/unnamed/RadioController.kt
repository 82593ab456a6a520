/*
 * Plays radio channels through the shared player as streams flagged NO_VIDEO. play stops the
 * current playback and builds a StreamBuilder with the channel title and forced flags. It then
 * either plays a stream supplied in the request at once or resolves one with selectChannel on the
 * IO scope first. finishPlayback adds the api's pending tracks, starts the player and reports the
 * url to the listener. restartJob holds the latest resolve job, so a newer play call can cancel
 * it.
 */
package unnamed

import android.content.Context
import com.quatetia.core.stb.api.radio.RadioManager
import java.util.EnumSet
import java.util.HashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class RadioController(
    private val context: Context,
    private val apiResolver: ApiResolver,
    private val radioChannelRepository: PortalCategoryContext,
    private val player: Player
) : RadioPlayback {
    /**
     * Background work here, meaning channel resolution and the restart callback block, runs on
     * this IO scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Null after a play call whose request already carried a stream; otherwise the job resolving
     * that call's url.
     */
    private var restartJob: Job? = null

    suspend fun selectChannel(channelId: String): StreamUrl {
        val api = apiResolver.apiOrNull
        // Unknown channel ids fall back to RadioStream.NONE instead of failing.
        val stream = radioChannelRepository.cache.getOrDefault(channelId, RadioStream.NONE)
        // Asks the RadioManager to detect a stream url for the channel id and its cached stream
        // entry.
        val detection = (api as RadioManager).detect(RadioStreamRequest(channelId, stream))
        return detection
    }

    /**
     * The api's pending tracks are added before the source is set, so playback starts with them. The
     * listener is notified last.
     */
    private fun finishPlayback(api: ApiConfig, player: Player, builder: StreamBuilder, streamUrl: StreamUrl, listener: StreamListener) {
        val tasks = api.trackProvider.pendingTracks
        for (task in tasks) {
            builder.extraTracks.add(task)
        }
        builder.setUrl(streamUrl, null)
        player.play(builder.build())
        listener.onStreamResolved(streamUrl)
    }

    override fun play(request: RadioPlaybackRequest, listener: StreamListener) {
        val api = apiResolver.apiOrNull
        // Without an api nothing is stopped or played, and the listener is not called.
        if (api == null) {
            Timber.e("API is not initialized")
            return
        }
        player.stop()
        val type = ContentType2.RADIO
        val flags = EnumSet.noneOf(PlaybackOption::class.java)
        // Only live, catch-up and recorded content gets the placeholder caption track
        if (type.isAnyOf(ContentType2.LIVE_TV, ContentType2.CATCH_UP, ContentType2.PVR)) {
            flags.add(PlaybackOption.ADD_FAKE_CC_TRACK)
        }
        val builder = StreamBuilder(type, flags)
        val channelId = request.channelId
        // The title comes from the cache, or from RadioStream.NONE for an unknown id, as in
        // selectChannel.
        builder.channelKey = PlayingChannel(0L, radioChannelRepository.cache.getOrDefault(channelId, RadioStream.NONE).title, 0)
        (request.flags + EnumSet.of(
            PlaybackOption.REMOVE_RESTART_CALLBACK,
            PlaybackOption.NO_VIDEO
        )).toCollection(builder.flags)
        builder.headers = HashMap()
        val apiConfig = (api as BaseApiManager).getSessionManager()

        val stream = request.stream
        val restartHandler: Job?
        if (stream != null) {
            // Cancels a pending resolve from an earlier call, so it cannot start its own playback
            // after this one.
            restartJob?.cancel()
            restartJob = null
            finishPlayback(apiConfig, player, builder, StreamUrl(stream), listener)
            // The restart callback replays this request after RESTART_DELAY (5 seconds), restoring the playback
            // parameters (PlaybackRestoreRequester).
            player.setStreamSource(setupRestartCallback(request, listener), StreamUrlProvider(StreamUrl(stream)))
            restartHandler = null
        } else {
            // finishPlayback runs on the IO scope once selectChannel returns.
            restartHandler = scope.launch {
                val streamUrl = selectChannel(channelId)
                finishPlayback(apiConfig, player, builder, streamUrl, listener)
            }
        }
        // In the direct branch restartJob is already null here; in the resolve branch any older
        // job is cancelled and the new one stored.
        restartJob?.cancel()
        restartJob = restartHandler
    }

    /**
     * Passes RESTART_DELAY, the context and the IO scope to the player, with a block that replays
     * the same request and listener through PlaybackRestoreRequester; the returned Job goes to
     * setStreamSource.
     */
    private fun setupRestartCallback(request: RadioPlaybackRequest, listener: StreamListener): Job {
        val delay = RESTART_DELAY
        val player = this.player
        val context = this.context
        val scope = this.scope
        return player.setupRestartCallback(delay, context, scope) {
            PlaybackRestoreRequester(this, request, listener)()
        }
    }

    companion object {
        /**
         * Five seconds; this is the delay passed to the player's restart callback.
         */
        private val RESTART_DELAY = 5.seconds
    }
}
