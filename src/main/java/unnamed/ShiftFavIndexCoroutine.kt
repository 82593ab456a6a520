package unnamed

import com.quatetia.features.livetv.favorites.ActivityFavChannelList
import kotlinx.coroutines.withContext

suspend fun shiftFavIndexCoroutine(list: ActivityFavChannelList){
    // Selects the entry before pendingIndex: a pendingIndex of 3 selects index 2.
    val index = list.pendingIndex - 1
    withContext(kv2.b) {
        list.selectFavChannelModel(index)
    }
}
