package unnamed

/** A screen choosing a channel's aspect ratio: ChannelAspectRatioUpdater stores the choice through its channel repository. */
interface AspectRatioSelector {
    fun channelRepository(): ChannelRepository
}
