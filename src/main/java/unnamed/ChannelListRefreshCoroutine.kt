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
