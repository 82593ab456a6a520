package unnamed

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern

internal suspend fun ChannelListModern.observeEpgUpdates(epgDataManager: EpgDataManager) {
    // The cast requires EpgDataManagerImpl. This suspends for as long as updates keeps emitting.
    FlowWrapper((epgDataManager as EpgDataManagerImpl).updates, 16)
        .collect(IndexedCollector(this, 19))
}
