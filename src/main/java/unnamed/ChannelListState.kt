package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Written (in no first-commit file; StateConsumer2 names it PageLoader, which in the build is paging's page
 * fetcher): the channels of the live TV page's list and the index of the one playing.
 */
class ChannelListState {
    @JvmField var items: List<TvPlaylistItem> = emptyList()
    @JvmField var currentIndex: Int = 0
}

/**
 * Written: StateConsumer2's launch block for a channel picked in the list (the first commit's ChannelLoadCoroutine
 * frame, whose suspend function switches to the item's channel): the channel plays, unless it plays already.
 */
class ChannelLoadBlock(private val fragment: LiveTvFragment, private val item: TvPlaylistItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tuneChannel(fragment, item.channel.id, item.channel)
    }
}
