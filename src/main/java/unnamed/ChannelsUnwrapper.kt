package unnamed

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/** Turns a streaming line's list of live streams into its streams, one by one. */
object ChannelsUnwrapper : Function<List<LiveTvStreamResponse>, Iterable<LiveTvStreamResponse>> {
    override fun apply(streams: List<LiveTvStreamResponse>): Iterable<LiveTvStreamResponse> = streams
}

/** Keeps a streaming line's live streams (stream type live or created_live, or none given). */
object ChannelsFilter : Predicate<LiveTvStreamResponse> {
    override fun test(stream: LiveTvStreamResponse): Boolean =
        stream.streamType == null || stream.streamType == StreamType2.LIVE || stream.streamType == StreamType2.CREATED_LIVE
}

/**
 * A streaming line's live stream as a channel of its category (its EPG key: its epg_channel_id, which the line's XMLTV
 * names, else the stream id); recordable when the account allows PVR. Its stream address is built when it plays (StalkerPortalProvider2.buildStreamUrl).
 */
class PvrChannelMapper(private val pvrEnabled: Boolean) : Function<LiveTvStreamResponse, EpgEntry> {
    override fun apply(s: LiveTvStreamResponse): EpgEntry = EpgEntry(
        s.streamId.toLong(), s.categoryId, s.num, s.name, s.streamIcon, s.tvArchive, false, s.isAdult, false, pvrEnabled,
        null, UnknownEpgType(s.epgChannelId ?: s.streamId.toString())
    )
}
