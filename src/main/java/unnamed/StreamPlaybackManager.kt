/*
 * Resolves a stream URL for a channel request and starts catch-up playback with it. tryPlayChannel
 * gets a URL from requestStream, which goes through apiResolver's API and its stream source. It
 * passes any URL it finds to setupPlayback, which builds the playback arguments, wires a restart
 * callback on the shared scope and starts the player. prepareDownload reuses this path with a
 * throwing fallback and records the channel in history.
 */
package unnamed

import android.content.Context
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R
import unnamed.Lazy
import java.time.Duration
import java.time.Instant
import java.util.EnumSet
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class StreamPlaybackManager(
    private val context: Context,
    private val trackRepository: ChannelTrackRepository,
    private val channelHistoryManagerLazy: Lazy<ChannelHistoryManager>,
    private val apiResolver: ApiResolver,
    val player: Player,
) : TagMarker {

    companion object {
        /**
         * Delay handed to setupRestartCallback each time setupPlayback wires a restart.
         */
        val RESTART_DELAY = 5.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Shared by every restart callback; SupervisorJob keeps one failed child from cancelling the
     * others.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * setupPlayback returns the URL it was given, so the fallback runs only when requestStream
     * finds no URL.
     */
    suspend fun tryPlayChannel(
        request: CatchUpRequest,
        fallback: suspend () -> Unit
    ): StreamUrl? {
        val channel = request.channel
        val starthttp = requestStream(request)
        if (starthttp != null) {
            setupPlayback(request, player, channel, starthttp, request.time, request.playbackOptions)
                ?.let { return it }
        }
        fallback()
        return null
    }

    suspend fun requestStream(
        request: CatchUpRequest
    ): StreamUrl? {
        // No API or no stream source yields null rather than an exception.
        val api = apiResolver.apiOrNull ?: return null

        val streamSource = api.streamSource() ?: return null

        // Throws ClassCastException if the request's channel isn't a DBChannel.
        val channel = request.channel as DBChannel

        return streamSource.requestStream(
            channel = CatchUpChannel(
                id = channel.channelId,
                name = channel.getName(),
                epgId = channel.epgId,
                isCatchup = false
            ),
            startTime = request.time,
            startPos = request.time,
            config = request.timeRange
        )
    }

    /**
     * Makes the same request as requestStream but forwards request.isCatchup, and turns every null
     * step into DownloadException with the stream-error string.
     */
    suspend fun requestStreamOrThrow(request: CatchUpRequest): StreamUrl {
        val api = apiResolver.apiOrNull ?: throw DownloadException(R.string.download_error_stream_error)

        val streamSource = api.streamSource() ?: throw DownloadException(R.string.download_error_stream_error)

        val channel = request.channel as DBChannel

        return streamSource.requestStream(
            channel = CatchUpChannel(
                id = channel.channelId,
                name = channel.getName(),
                epgId = channel.epgId,
                isCatchup = request.isCatchup
            ),
            startTime = request.time,
            startPos = request.time,
            config = request.timeRange
        ) ?: throw DownloadException(R.string.download_error_stream_error)
    }

    suspend fun prepareDownload(
        context: Context,
        request: CatchUpRequest,
        category: Category,
    ): StreamUrl? {
        // The fallback throws, so this either returns a URL or throws DownloadException.
        return tryPlayChannel(request) {
            throw DownloadException(R.string.download_error_stream_error)
        }?.also {
            // Runs only on a non-null URL, so history records only channels whose playback was set
            // up.
            channelHistoryManagerLazy.get().addToHistory(category, request.channel as DBChannel)
        }
    }

    suspend fun setupPlayback(
        request: CatchUpRequest,
        targetPlayer: Player,
        channelEntity: Persistable,
        starthttp: StreamUrl,
        instant: Instant,
        set: Set<PlaybackOption>
    ): StreamUrl? {
        val channel = channelEntity as DBChannel
        val cacheKey = "${channel.channelId}#${starthttp.starts}"
        val playbackArgs =
            StreamBuilder(ContentType2.CATCH_UP, EnumSet.noneOf(PlaybackOption::class.java)).apply {
                options.add(RequestFeature.CATCH_UP)
                flags.addAll(set)
                flags.addAll(EnumSet.of(PlaybackOption.KEEP_SURFACE_DIRTY, PlaybackOption.DISABLE_SHUTTER))
                setUrl(starthttp, null)
                // This is the offset from the stream's start to the requested instant: a stream
                // starting 300 s before instant begins playback 300 s in.
                position = Duration.between(starthttp.starts, instant)
                trackInfos = trackRepository.getTracks(channel)
            }.build()
        // Players that can switch backends are moved to EXO first.
        if (targetPlayer is ConfigurablePlayer) {
            targetPlayer.selectPlayer(PlayerId.EXO, ChangePlayerFlags.defaults())
        }
        // Restart the stream when playback stalls
        val restartJob = player.setupRestartCallback(RESTART_DELAY, context, scope) {
            requestStream(request)
        }
        targetPlayer.setStreamSource(restartJob) { null }
        targetPlayer.play(playbackArgs)
        return starthttp
    }
}
