package unnamed

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern
import kotlinx.coroutines.flow.filter

internal suspend fun ChannelListModern.observeEpgUpdates(epgDataManager: EpgDataManager) {
    // The cast requires EpgLoader. This suspends for as long as updates keeps emitting.
    // A new guide rebinds the rows: a row whose programme has ended or is unknown asks again.
    (epgDataManager as EpgLoader).updates.filter { it == EpgEvent.EPG_UPDATED }
        .collect { refreshLayout() }
}
