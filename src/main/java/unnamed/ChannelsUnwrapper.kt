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

/** A streaming line's live stream as a channel of its category; recordable when the account allows PVR. */
class PvrChannelMapper(private val pvrEnabled: Boolean) : Function<LiveTvStreamResponse, StalkerChannel> {
    override fun apply(s: LiveTvStreamResponse): StalkerChannel = StalkerChannel(
        s.streamId.toString(), s.name, s.num.toString(), s.streamId.toString(), s.streamIcon, s.categoryId, s.isAdult,
        s.tvArchive, s.tvArchiveDuration.toString(), false, pvrEnabled, s.epgChannelId
    )
}
