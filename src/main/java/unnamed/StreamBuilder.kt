package unnamed

import android.net.Uri
import java.time.Duration
import java.util.EnumSet

/**
 * What the live TV session (PlaybackController2) gathers for one play request: the content [type], the
 * player [flags], the stream's features ([options]), the channel's stored [streamUrl] and what goes with
 * it (recording, timeshift buffer, stored track choices, headers, the channel); [setUrl] gives the address
 * that plays, [build] the [PlayRequest] (its type by the address's file extension).
 */
class StreamBuilder(val type: ContentType2, val flags: EnumSet<PlaybackOption>) {
    val options: EnumSet<RequestFeature> = EnumSet.noneOf(RequestFeature::class.java)
    val extraTracks = ArrayList<Any>()
    var subtitleTracks: List<Any> = emptyList()
    var recording: RequestStartPlayerRecording? = null
    var timeshift: TimeshiftConfig? = null
    var streamUrl: String? = null
    var trackInfos: List<TrackInfo> = emptyList()
    var headers: HashMap<String, String> = HashMap()
    var channelKey: PlayingChannel? = null
    /** Where playback starts in the stream (catch-up: from the stream's start to the asked moment). */
    var position: Duration = Duration.ZERO
    /** The movie's id (MoviePlaybackStarter2); the built request carries none. */
    var contentId: String? = null
    /** The subtitle style of the content's category (MoviePlaybackStarter2); the built request carries none. */
    var ttsSubtitleStyle: Any? = null
    private var url: StreamUrl? = null
    private var userAgent: String? = null

    /** The features are read as they stand when [build] runs: nothing to settle before. */
    fun finishOptions() {}

    fun setUrl(url: StreamUrl, userAgent: String?) {
        this.url = url
        this.userAgent = userAgent
    }

    fun build(): PlayRequest {
        val uri = (url?.url ?: streamUrl)?.let(Uri::parse)
        val type = RequestType.ofExtension(uri?.lastPathSegment?.substringAfterLast('.', "") ?: "")
        val source = PlaySource(uri, userAgent ?: PlaySource.DEFAULT_USER_AGENT)
        return PlayRequest(type, uri, position, flags, options, source, trackInfos, this.type, timeshift)
    }
}

/** The channel a play request is for (its id, name and number), as the live TV session names it. */
data class PlayingChannel(val id: Long, val name: String, val number: Int)

/** A stored track choice of a channel (`channel_tracks`): the stream settings screen's [TrackTag]. */
typealias TrackInfo = TrackTag
