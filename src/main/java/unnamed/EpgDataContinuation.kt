package unnamed

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern

internal suspend fun ChannelListModern.observeEpgUpdates(epgDataManager: EpgDataManager) {
    // The cast requires EpgLoader. This suspends for as long as updates keeps emitting.
    FlowWrapper((epgDataManager as EpgLoader).updates, 16)
        .collect(IndexedCollector(this, 19))
}
