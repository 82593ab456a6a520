package unnamed

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern

/**
 * Suspends until ChannelListModern has loaded channels in the given sort order.
 */
suspend fun ChannelListFragment.refreshChannelList(sortOption: SortOption) {
        
        val channelListModern: ChannelListModern = channelListView()
        
        // Delegate to ChannelListModern to load channels with the provided sort
        // parameter.
        channelListModern.loadChannels(sortOption)
    }

/** ResultCallbackAdapter's sort kind: the block that reloads the channel list in [sortOption]. */
class ChannelListRefreshCoroutine(val controller: ChannelListFragment, val sortOption: SortOption, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = controller.refreshChannelList(sortOption)
}
