package unnamed

import com.quatetia.features.livetv.favorites.ActivityFavChannelList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shiftFavIndexCoroutine(list: ActivityFavChannelList){
    // Selects the favourites list before the shown one: a selectedIndex of 3 selects index 2.
    val index = list.selectedIndex - 1
    withContext(Dispatchers.IO) {
        list.selectFavChannelModel(index)
    }
}
